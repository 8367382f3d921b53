/*
 * Resolves this app's data-binding layouts for the androidx data binding runtime. getDataBinder
 * maps a layout resource id through layoutIdToIndex to a local index from 1 to 28. It then checks
 * the root view's tag against the single string that layout expects and constructs the matching
 * binding class. getLayoutId runs the reverse path, from a tag string back to a resource id
 * through InnerLayoutIdLookup, and convertBrIdToString turns a binding-variable id into its name
 * through InnerBrLookup. collectDependencies hands the runtime seventeen further mappers, and all
 * three lookup tables are filled once in static initializers.
 */
package com.pelletec.aivoicechat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelletec.aivoicechat.databinding.ActivityLoginBindingImpl;
import com.pelletec.aivoicechat.databinding.ActivityMainBindingImpl;
import com.pelletec.aivoicechat.databinding.ActivityMessageBindingImpl;
import com.pelletec.aivoicechat.databinding.ActivitySplashBindingImpl;
import com.pelletec.aivoicechat.databinding.DialogOutLayoutBindingImpl;
import com.pelletec.aivoicechat.databinding.DialogRewardBindingImpl;
import com.pelletec.aivoicechat.databinding.DialogTipsBindingImpl;
import com.pelletec.aivoicechat.databinding.DialogUseBindingImpl;
import com.pelletec.aivoicechat.databinding.DialogVipBackBindingImpl;
import com.pelletec.aivoicechat.databinding.DialogVipBackDisBindingImpl;
import com.pelletec.aivoicechat.databinding.DialogVipLayoutBindingImpl;
import com.pelletec.aivoicechat.databinding.DialogYouthLayoutBindingImpl;
import com.pelletec.aivoicechat.databinding.FragmentCallBindingImpl;
import com.pelletec.aivoicechat.databinding.FragmentGuideBindingImpl;
import com.pelletec.aivoicechat.databinding.FragmentHomeBindingImpl;
import com.pelletec.aivoicechat.databinding.FragmentHomeMessageBindingImpl;
import com.pelletec.aivoicechat.databinding.FragmentMineBindingImpl;
import com.pelletec.aivoicechat.databinding.FragmentMineReportBindingImpl;
import com.pelletec.aivoicechat.databinding.FragmentVipBindingImpl;
import com.pelletec.aivoicechat.databinding.ItemGoodBindingImpl;
import com.pelletec.aivoicechat.databinding.ItemHomeBindingImpl;
import com.pelletec.aivoicechat.databinding.ItemHomeNewBindingImpl;
import com.pelletec.aivoicechat.databinding.ItemMessAiBindingImpl;
import com.pelletec.aivoicechat.databinding.ItemMessHeardBindingImpl;
import com.pelletec.aivoicechat.databinding.ItemMessUserBindingImpl;
import com.pelletec.aivoicechat.databinding.LayoutToolbarBindingImpl;
import com.pelletec.aivoicechat.databinding.MineReport1BindingImpl;
import com.pelletec.aivoicechat.databinding.MineReport2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the data binding runtime can ask it, alongside the mappers returned
 * from collectDependencies, for bindings, layout ids and variable names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indices run 1 through 28 with no gaps and none is zero, because SparseIntArray.get
   * returns 0 for an absent key and getDataBinder treats 0 as a layout that does not belong here.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYMESSAGE = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_DIALOGOUTLAYOUT = 5;

  private static final int LAYOUT_DIALOGREWARD = 6;

  private static final int LAYOUT_DIALOGTIPS = 7;

  private static final int LAYOUT_DIALOGUSE = 8;

  private static final int LAYOUT_DIALOGVIPBACK = 9;

  private static final int LAYOUT_DIALOGVIPBACKDIS = 10;

  private static final int LAYOUT_DIALOGVIPLAYOUT = 11;

  private static final int LAYOUT_DIALOGYOUTHLAYOUT = 12;

  private static final int LAYOUT_FRAGMENTCALL = 13;

  private static final int LAYOUT_FRAGMENTGUIDE = 14;

  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_FRAGMENTHOMEMESSAGE = 16;

  private static final int LAYOUT_FRAGMENTMINE = 17;

  private static final int LAYOUT_FRAGMENTMINEREPORT = 18;

  private static final int LAYOUT_FRAGMENTVIP = 19;

  private static final int LAYOUT_ITEMGOOD = 20;

  private static final int LAYOUT_ITEMHOME = 21;

  private static final int LAYOUT_ITEMHOMENEW = 22;

  private static final int LAYOUT_ITEMMESSAI = 23;

  private static final int LAYOUT_ITEMMESSHEARD = 24;

  private static final int LAYOUT_ITEMMESSUSER = 25;

  private static final int LAYOUT_LAYOUTTOOLBAR = 26;

  private static final int LAYOUT_MINEREPORT1 = 27;

  private static final int LAYOUT_MINEREPORT2 = 28;

  /**
   * Keys are R.layout resource ids and values are the local indices declared above; getDataBinder
   * reads it to decide whether a layout belongs to this module and which case builds its binding.
   */
  public static final SparseIntArray layoutIdToIndex;
  static {
    // Capacity 28 equals the number of put calls below, so the array does not need to grow while
    // the static block runs.
    layoutIdToIndex = new SparseIntArray(28);
    // Each R.layout id appears once; if two puts used the same key, the later value would replace
    // the earlier one and the first layout would become unreachable.
    layoutIdToIndex.put(com.pelletec.aivoicechat.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIdToIndex.put(com.pelletec.aivoicechat.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdToIndex.put(com.pelletec.aivoicechat.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    layoutIdToIndex.put(com.pelletec.aivoicechat.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIdToIndex.put(com.pelletec.aivoicechat.R.layout.dialog_out_layout, LAYOUT_DIALOGOUTLAYOUT);
    layoutIdToIndex.put(com.pelletec.aivoicechat.R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    layoutIdToIndex.put(com.pelletec.aivoicechat.R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
    layoutIdToIndex.put(com.pelletec.aivoicechat.R.layout.dialog_use, LAYOUT_DIALOGUSE);
    layoutIdToIndex.put(com.pelletec.aivoicechat.R.layout.dialog_vip_back, LAYOUT_DIALOGVIPBACK);
    layoutIdToIndex.put(com.pelletec.aivoicechat.R.layout.dialog_vip_back_dis, LAYOUT_DIALOGVIPBACKDIS);
    layoutIdToIndex.put(com.pelletec.aivoicechat.R.layout.dialog_vip_layout, LAYOUT_DIALOGVIPLAYOUT);
    layoutIdToIndex.put(com.pelletec.aivoicechat.R.layout.dialog_youth_layout, LAYOUT_DIALOGYOUTHLAYOUT);
    layoutIdToIndex.put(com.pelletec.aivoicechat.R.layout.fragment_call, LAYOUT_FRAGMENTCALL);
    layoutIdToIndex.put(com.pelletec.aivoicechat.R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    layoutIdToIndex.put(com.pelletec.aivoicechat.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIdToIndex.put(com.pelletec.aivoicechat.R.layout.fragment_home_message, LAYOUT_FRAGMENTHOMEMESSAGE);
    layoutIdToIndex.put(com.pelletec.aivoicechat.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    layoutIdToIndex.put(com.pelletec.aivoicechat.R.layout.fragment_mine_report, LAYOUT_FRAGMENTMINEREPORT);
    layoutIdToIndex.put(com.pelletec.aivoicechat.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    layoutIdToIndex.put(com.pelletec.aivoicechat.R.layout.item_good, LAYOUT_ITEMGOOD);
    layoutIdToIndex.put(com.pelletec.aivoicechat.R.layout.item_home, LAYOUT_ITEMHOME);
    layoutIdToIndex.put(com.pelletec.aivoicechat.R.layout.item_home_new, LAYOUT_ITEMHOMENEW);
    layoutIdToIndex.put(com.pelletec.aivoicechat.R.layout.item_mess_ai, LAYOUT_ITEMMESSAI);
    layoutIdToIndex.put(com.pelletec.aivoicechat.R.layout.item_mess_heard, LAYOUT_ITEMMESSHEARD);
    layoutIdToIndex.put(com.pelletec.aivoicechat.R.layout.item_mess_user, LAYOUT_ITEMMESSUSER);
    layoutIdToIndex.put(com.pelletec.aivoicechat.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    layoutIdToIndex.put(com.pelletec.aivoicechat.R.layout.mine_report_1, LAYOUT_MINEREPORT1);
    // Adding a layout takes a new constant, a put here, a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup; without the put, getDataBinder returns null for that layout instead of
    // building its binding.
    layoutIdToIndex.put(com.pelletec.aivoicechat.R.layout.mine_report_2, LAYOUT_MINEREPORT2);
  }

  /**
   * Returns seventeen mappers, the androidx base adapters mapper first and then one per library
   * module, each a fresh instance on every call. The runtime can consult them for layouts and
   * variable ids this mapper does not hold, since getDataBinder and getLayoutId here answer null
   * or 0 for those.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 17 equals the number of add calls, so the list does not resize while
    // it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ahzy.base.DataBinderMapperImpl());
    result.add(new com.ahzy.common.DataBinderMapperImpl());
    result.add(new com.ahzy.huifualipay.DataBinderMapperImpl());
    result.add(new com.ahzy.huifuwepay.DataBinderMapperImpl());
    result.add(new com.ahzy.idcardcheck.DataBinderMapperImpl());
    result.add(new com.ahzy.qqlogin.DataBinderMapperImpl());
    result.add(new com.ahzy.statistics.DataBinderMapperImpl());
    result.add(new com.ahzy.teenager.DataBinderMapperImpl());
    result.add(new com.ahzy.topon.DataBinderMapperImpl());
    result.add(new com.ahzy.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.lbj.licommon.DataBinderMapperImpl());
    result.add(new com.rainy.base.ahzy.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.mvvm.databinding.DataBinderMapperImpl());
    result.add(new com.rainy.ui_view.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup.sKeys; for example 15 yields "message", while any id without
   * an entry, negative ones included, yields null because SparseArray.get returns null for an
   * absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for one inflated root view in three steps: translate the resource id to a
   * local index, require a non-null tag on the view, then match that tag against the layout's
   * expected string. Example: R.layout.fragment_home maps to 15, so the view must carry the tag
   * "layout/fragment_home_0" to produce a FragmentHomeBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table comes back as 0, so a layout from another module skips straight to
    // the null return without its tag ever being read.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of this module's; a null tag
      // throws a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name written as layout/<name>_0, and any
      // other non-null tag throws IllegalArgumentException naming the received value. Example:
      // R.layout.item_mess_ai maps to 23 and needs "layout/item_mess_ai_0" to build an
      // ItemMessAiBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // The string literal is the receiver of equals, so a tag that is not a String, such as
          // an Integer, fails the match and reaches the throw instead of causing a
          // ClassCastException.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOUTLAYOUT: {
          if ("layout/dialog_out_layout_0".equals(tag)) {
            return new DialogOutLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_out_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARD: {
          if ("layout/dialog_reward_0".equals(tag)) {
            return new DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIPS: {
          if ("layout/dialog_tips_0".equals(tag)) {
            return new DialogTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSE: {
          if ("layout/dialog_use_0".equals(tag)) {
            return new DialogUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_use is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPBACK: {
          if ("layout/dialog_vip_back_0".equals(tag)) {
            return new DialogVipBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_back is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPBACKDIS: {
          if ("layout/dialog_vip_back_dis_0".equals(tag)) {
            return new DialogVipBackDisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_back_dis is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPLAYOUT: {
          if ("layout/dialog_vip_layout_0".equals(tag)) {
            return new DialogVipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYOUTHLAYOUT: {
          if ("layout/dialog_youth_layout_0".equals(tag)) {
            return new DialogYouthLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_youth_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALL: {
          if ("layout/fragment_call_0".equals(tag)) {
            return new FragmentCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMESSAGE: {
          if ("layout/fragment_home_message_0".equals(tag)) {
            return new FragmentHomeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEREPORT: {
          if ("layout/fragment_mine_report_0".equals(tag)) {
            return new FragmentMineReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOME: {
          if ("layout/item_home_0".equals(tag)) {
            return new ItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENEW: {
          if ("layout/item_home_new_0".equals(tag)) {
            return new ItemHomeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAI: {
          if ("layout/item_mess_ai_0".equals(tag)) {
            return new ItemMessAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mess_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSHEARD: {
          if ("layout/item_mess_heard_0".equals(tag)) {
            return new ItemMessHeardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mess_heard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSUSER: {
          if ("layout/item_mess_user_0".equals(tag)) {
            return new ItemMessUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mess_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEREPORT1: {
          if ("layout/mine_report_1_0".equals(tag)) {
            return new MineReport1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_report_1 is invalid. Received: " + tag);
        }
        // Index 28 is the last case; a layout given an index but no case here passes the tag
        // check, falls out of the switch and gets null.
        case  LAYOUT_MINEREPORT2: {
          if ("layout/mine_report_2_0".equals(tag)) {
            return new MineReport2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_report_2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids missing from layoutIdToIndex and for any index without a case, so callers
    // receive null rather than an exception.
    return null;
  }

  /**
   * Reverses the tag scheme: "layout/fragment_vip_0" yields R.layout.fragment_vip, while null or
   * an unrecognised tag yields 0, the same value that signals an unknown layout elsewhere in this
   * class.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts null as a key, so this early return is what keeps null from reaching the
    // lookup; its result equals the unknown-tag case.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional guards auto-unboxing, since returning tmpVal directly when the lookup misses
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant that receives an array of root views instead of one; it uses the same index lookup and
   * reads only the first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when at
    // least one view exists.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag there throws before the switch is
      // reached, just as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout in this module a tagged first view still
      // leads to the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps binding-variable ids to names: 0 is "_all" and ids 1 through 37 follow the names in
   * ascending character order, which is why "onClickShowPage" (25) precedes "onclickAdd" (26),
   * since uppercase C sorts before lowercase c.
   */
  public static final class InnerBrLookup {
    /**
     * Capacity 38 equals the number of ids, 0 through 37.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "checked");
      sKeys.put(3, "countDown");
      sKeys.put(4, "descColor");
      sKeys.put(5, "detail");
      sKeys.put(6, "goneImage");
      sKeys.put(7, "goneRight");
      sKeys.put(8, "icon");
      sKeys.put(9, "imageUrl");
      sKeys.put(10, "imgRs");
      sKeys.put(11, "isGone");
      sKeys.put(12, "lineColor");
      sKeys.put(13, "loadMoreState");
      sKeys.put(14, "mGoodInfo");
      sKeys.put(15, "message");
      sKeys.put(16, "name");
      sKeys.put(17, "onClickBack");
      sKeys.put(18, "onClickCancel");
      sKeys.put(19, "onClickClose");
      sKeys.put(20, "onClickCloseListener");
      sKeys.put(21, "onClickConfirm");
      sKeys.put(22, "onClickItem");
      sKeys.put(23, "onClickJump");
      sKeys.put(24, "onClickOpenYouthListener");
      sKeys.put(25, "onClickShowPage");
      sKeys.put(26, "onclickAdd");
      sKeys.put(27, "page");
      sKeys.put(28, "position");
      sKeys.put(29, "price");
      sKeys.put(30, "select");
      sKeys.put(31, "show");
      sKeys.put(32, "time");
      sKeys.put(33, "title");
      sKeys.put(34, "titleColor");
      sKeys.put(35, "url");
      sKeys.put(36, "viewModel");
      // "viewModel" (36) and "vm" (37) are separate ids, so a variable looked up by one name is
      // never found under the other.
      sKeys.put(37, "vm");
    }
  }

  /**
   * Holds the same 28 layouts as layoutIdToIndex, but keyed by tag string and valued by resource
   * id, so getLayoutId can go from a view's tag back to its layout.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * The initial capacity of 28 matches the entry count. Under HashMap's default load factor of
     * 0.75 the table of 32 still grows once, to 64, when the 25th entry is put.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each key must stay identical to the tag literal compared in the matching getDataBinder
      // case; if one differed, getLayoutId would return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/activity_login_0", com.pelletec.aivoicechat.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.pelletec.aivoicechat.R.layout.activity_main);
      sKeys.put("layout/activity_message_0", com.pelletec.aivoicechat.R.layout.activity_message);
      sKeys.put("layout/activity_splash_0", com.pelletec.aivoicechat.R.layout.activity_splash);
      sKeys.put("layout/dialog_out_layout_0", com.pelletec.aivoicechat.R.layout.dialog_out_layout);
      sKeys.put("layout/dialog_reward_0", com.pelletec.aivoicechat.R.layout.dialog_reward);
      sKeys.put("layout/dialog_tips_0", com.pelletec.aivoicechat.R.layout.dialog_tips);
      sKeys.put("layout/dialog_use_0", com.pelletec.aivoicechat.R.layout.dialog_use);
      sKeys.put("layout/dialog_vip_back_0", com.pelletec.aivoicechat.R.layout.dialog_vip_back);
      sKeys.put("layout/dialog_vip_back_dis_0", com.pelletec.aivoicechat.R.layout.dialog_vip_back_dis);
      sKeys.put("layout/dialog_vip_layout_0", com.pelletec.aivoicechat.R.layout.dialog_vip_layout);
      sKeys.put("layout/dialog_youth_layout_0", com.pelletec.aivoicechat.R.layout.dialog_youth_layout);
      sKeys.put("layout/fragment_call_0", com.pelletec.aivoicechat.R.layout.fragment_call);
      sKeys.put("layout/fragment_guide_0", com.pelletec.aivoicechat.R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_0", com.pelletec.aivoicechat.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_message_0", com.pelletec.aivoicechat.R.layout.fragment_home_message);
      sKeys.put("layout/fragment_mine_0", com.pelletec.aivoicechat.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_report_0", com.pelletec.aivoicechat.R.layout.fragment_mine_report);
      sKeys.put("layout/fragment_vip_0", com.pelletec.aivoicechat.R.layout.fragment_vip);
      sKeys.put("layout/item_good_0", com.pelletec.aivoicechat.R.layout.item_good);
      sKeys.put("layout/item_home_0", com.pelletec.aivoicechat.R.layout.item_home);
      sKeys.put("layout/item_home_new_0", com.pelletec.aivoicechat.R.layout.item_home_new);
      sKeys.put("layout/item_mess_ai_0", com.pelletec.aivoicechat.R.layout.item_mess_ai);
      sKeys.put("layout/item_mess_heard_0", com.pelletec.aivoicechat.R.layout.item_mess_heard);
      sKeys.put("layout/item_mess_user_0", com.pelletec.aivoicechat.R.layout.item_mess_user);
      sKeys.put("layout/layout_toolbar_0", com.pelletec.aivoicechat.R.layout.layout_toolbar);
      sKeys.put("layout/mine_report_1_0", com.pelletec.aivoicechat.R.layout.mine_report_1);
      // A repeated key here would replace the earlier resource id, since HashMap.put overwrites an
      // existing entry without raising an error.
      sKeys.put("layout/mine_report_2_0", com.pelletec.aivoicechat.R.layout.mine_report_2);
    }
  }
}
