// Stand-in for the AI chat service that api.ChartFetcher talks to: it answers the count of uses
// left and streams a reply computed from the messages it gets (no model, no fixed text).
// Start it with: mvn -B -q test-compile exec:java -Dexec.mainClass=chatserver.ChatServerKt -Dexec.classpathScope=test -Dexec.arguments=8787
package chatserver

import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

fun main(args: Array<String>) {
    val server = start(args.firstOrNull()?.toInt() ?: 8787)
    println("chat server on http://127.0.0.1:${server.address.port}")
}

/**
 * Listens on 127.0.0.1:[port] (0 takes a free port) with [uses] chats allowed.
 * GET /count answers {"data":{"count":left}}; POST /chat spends one use and streams the reply.
 */
fun start(port: Int, uses: Int = 100): HttpServer {
    val left = AtomicInteger(uses)
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    server.createContext("/count") { ex ->
        val body = """{"data":{"count":${left.get()}}}""".toByteArray()
        ex.sendResponseHeaders(200, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }
    server.createContext("/chat") { ex ->
        val messages = JSONObject(ex.requestBody.readBytes().decodeToString()).getJSONArray("messages")
        val said = (0 until messages.length()).map { messages.getJSONObject(it) }.filter { it.optString("role") == "user" }
        left.updateAndGet { maxOf(it - 1, 0) }
        ex.responseHeaders.add("Content-Type", "text/event-stream; charset=utf-8")
        ex.sendResponseHeaders(200, 0)
        ex.responseBody.use { out ->
            // one piece per sentence, so each piece carries at most one mark
            reply(said.lastOrNull()?.optString("content").orEmpty(), said.size).split(Regex("(?<=[，。！？])")).forEach {
                out.write("data: $it\n\n".toByteArray())
                out.flush()
                Thread.sleep(20)
            }
            out.write("data: [DONE]\n\n".toByteArray())
        }
    }
    server.start()
    return server
}

/**
 * The reply to [content] ("你是<role>，…问题是：<words>" or plain words) in the [turn]th user turn:
 * sentences that quote and transform the words, the last one with no mark.
 */
private fun reply(content: String, turn: Int): String {
    val role = Regex("你是(.+?)[，,]").find(content)?.groupValues?.get(1) ?: "你的朋友"
    val words = content.substringAfter("问题是：").replace(Regex("\\s+"), " ").trim().ifEmpty { "……" }
    return "我是$role，你说的是「$words」。这句话有${words.length}个字！倒过来读是「${words.reversed()}」？" +
        "这是我们的第${turn}轮对话，我记住了${words.take(4)}"
}
