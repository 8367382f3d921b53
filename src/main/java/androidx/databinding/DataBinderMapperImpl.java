package androidx.databinding;

/** The app's root mapper (made by the data binding build step in a Gradle build): the app's layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pelletec.aivoicechat.DataBinderMapperImpl());
    }
}
