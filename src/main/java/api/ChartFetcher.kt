package api

import android.app.Application
import com.pelletec.aivoicechat.R
import com.pelletec.aivoicechat.data.bean.BeanCount
import com.pelletec.aivoicechat.data.bean.DraftCommonResponse
import com.pelletec.aivoicechat.data.bean.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import util.SpUtil
import java.net.HttpURLConnection
import java.net.URL

/**
 * The chat server's client. Its base URL is the setting "chat_server_url" (default
 * R.string.chat_server_url). GET count answers {"data":{"count":n}}; POST chat takes
 * {"messages":[{"role","content"}]} and streams server-sent lines "data: <text>", then "data: [DONE]".
 */
class ChartFetcher(private val app: Application) {

    private fun open(path: String): HttpURLConnection {
        val base = SpUtil.getString(app, "chat_server_url", app.getString(R.string.chat_server_url))
        return URL(base.trimEnd('/') + path).openConnection() as HttpURLConnection
    }

    /** The count of uses left. */
    suspend fun fetch(): DraftCommonResponse<BeanCount> = withContext(Dispatchers.IO) {
        val body = open("/count").inputStream.bufferedReader().use { it.readText() }
        DraftCommonResponse(JSONObject(body).optJSONObject("data")?.let { BeanCount(it.getInt("count")) })
    }

    /**
     * Sends [messages] and hands each streamed piece of the reply to [onChunk]; returns whether the
     * server marked the reply complete. Any network failure is thrown.
     */
    suspend fun chat(messages: List<Message>, onChunk: suspend (String) -> Unit): Boolean =
        withContext(Dispatchers.IO) {
            val list = JSONArray()
            messages.forEach { list.put(JSONObject().put("role", it.role).put("content", it.content ?: it.mContent.get())) }
            val conn = open("/chat")
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            conn.outputStream.use { it.write(JSONObject().put("messages", list).toString().toByteArray()) }
            conn.inputStream.bufferedReader().useLines { lines ->
                for (line in lines) {
                    if (!line.startsWith("data: ")) continue
                    val text = line.removePrefix("data: ")
                    if (text == "[DONE]") return@withContext true
                    onChunk(text)
                }
            }
            false
        }
}
