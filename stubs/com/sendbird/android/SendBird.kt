// Stand-in for the Sendbird SDK's entry point, which no registry here serves: init, connect and disconnect against the in-process chat service (ChatServer), the current user, and the handlers told of connections and channel changes. Callbacks run on the main thread.
package com.sendbird.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object SendBird {

    private var application: ChatServer.Application? = null
    private var appId: String? = null
    private var currentUser: User? = null
    @Volatile
    private var useLocalCaching = false

    @Volatile
    private var mainHandler = Handler(Looper.getMainLooper())
    private val channelHandlers = ConcurrentHashMap<String, ChannelHandler>()
    private val connectionHandlers = ConcurrentHashMap<String, ConnectionHandler>()

    /**
     * Selects the chat application. Another application id than before ends the current connection,
     * as users and channels belong to one application.
     */
    @JvmStatic
    fun init(appId: String, context: Context, useCaching: Boolean, handler: InitResultHandler?) {
        if (appId.isBlank()) {
            runOnUiThread { handler?.onInitFailed(SendBirdException("App ID should contain a valid value.", SendBirdException.ERR_INVALID_INITIALIZATION)) }
            return
        }
        val disconnectedUserId = synchronized(ChatServer) {
            mainHandler = Handler(context.mainLooper)
            useLocalCaching = useCaching
            if (appId == this.appId) {
                null
            } else {
                this.appId = appId
                application = ChatServer.application(appId)
                LocalCachePrefs.remove(KEY_CACHED_USER_ID)
                endConnection()
            }
        }
        if (disconnectedUserId != null) {
            ChannelSyncManager.dispose()
            notifyDisconnected(disconnectedUserId)
        }
        runOnUiThread { handler?.onInitSucceed() }
    }

    /**
     * Connects the user, whom the service creates if new. There is no server here to check an
     * access token against, so any token is taken. Another user than the one the local cache was
     * filled for, or another application, clears the cache. With local caching, channel sync starts.
     */
    @JvmStatic
    fun connect(userId: String, accessToken: String?, handler: ConnectHandler?) {
        val user = try {
            synchronized(ChatServer) {
                val app = application ?: throw notInitialized()
                if (userId.isBlank()) {
                    throw SendBirdException("userId should contain a valid value.", SendBirdException.ERR_INVALID_PARAMETER)
                }
                if (LocalCachePrefs.getString(KEY_CACHED_USER_ID) != userId) {
                    LocalCachePrefs.clear()
                    DB.getDB().channelDao.clear()
                    Connection.reset()
                    ChannelSyncManager.dispose()
                    LocalCachePrefs.putString(KEY_CACHED_USER_ID, userId)
                }
                app.user(userId).also {
                    currentUser = it
                    APIClient.getInstance().sessionKey = UUID.randomUUID().toString()
                    Connection.onConnected(app.now())
                }
            }
        } catch (e: SendBirdException) {
            runOnUiThread { handler?.onConnected(null, e) }
            return
        }
        if (useLocalCaching) {
            ChannelSyncManager.startSync(GroupChannel.createMyGroupChannelListQuery())
        }
        runOnUiThread {
            handler?.onConnected(user, null)
            connectionHandlers.values.forEach { it.onConnected(userId) }
        }
    }

    @JvmStatic
    fun disconnect(handler: DisconnectHandler?) {
        val userId = synchronized(ChatServer) { endConnection() }
        ChannelSyncManager.dispose()
        runOnUiThread { handler?.onDisconnected() }
        if (userId != null) {
            notifyDisconnected(userId)
        }
    }

    /** The connected user, or null when there is no connection. */
    @JvmStatic
    fun getCurrentUser(): User? = synchronized(ChatServer) { currentUser }

    @JvmStatic
    fun isUsingLocalCaching(): Boolean = useLocalCaching

    @JvmStatic
    fun updateCurrentUserInfo(nickname: String?, profileUrl: String?, handler: UserInfoUpdateHandler?) {
        val error = try {
            synchronized(ChatServer) {
                val user = requireCurrentUser()
                nickname?.let { user.nickname = it }
                profileUrl?.let { user.profileUrl = it }
            }
            null
        } catch (e: SendBirdException) {
            e
        }
        runOnUiThread { handler?.onUpdated(error) }
    }

    @JvmStatic
    fun addChannelHandler(identifier: String, handler: ChannelHandler) {
        channelHandlers[identifier] = handler
    }

    @JvmStatic
    fun removeChannelHandler(identifier: String) {
        channelHandlers.remove(identifier)
    }

    @JvmStatic
    fun addConnectionHandler(identifier: String, handler: ConnectionHandler) {
        connectionHandlers[identifier] = handler
    }

    @JvmStatic
    fun removeConnectionHandler(identifier: String) {
        connectionHandlers.remove(identifier)
    }

    /** Call with ChatServer's lock held. Returns the id of the user whose connection ended. */
    private fun endConnection(): String? {
        val userId = currentUser?.userId
        currentUser = null
        APIClient.getInstance().sessionKey = null
        return userId
    }

    private fun notifyDisconnected(userId: String) {
        runOnUiThread { connectionHandlers.values.forEach { it.onDisconnected(userId) } }
    }

    private fun notInitialized() =
        SendBirdException("SendBird instance hasn't been initialized. Try SendBird.init().", SendBirdException.ERR_INVALID_INITIALIZATION)

    /** Call with ChatServer's lock held. */
    internal fun requireApplication(): ChatServer.Application = application ?: throw notInitialized()

    /** Call with ChatServer's lock held. */
    internal fun requireCurrentUser(): User =
        currentUser ?: throw SendBirdException("Connection must be made before you send any request.", SendBirdException.ERR_CONNECTION_REQUIRED)

    internal fun runOnUiThread(block: () -> Unit) {
        mainHandler.post(block)
    }

    /**
     * Runs request now and hands its result or its error to deliver on the main thread. Returns the
     * result, or null on an error.
     */
    internal fun <T : Any> respond(request: () -> T, deliver: (T?, SendBirdException?) -> Unit): T? {
        return try {
            request().also { result -> runOnUiThread { deliver(result, null) } }
        } catch (e: SendBirdException) {
            runOnUiThread { deliver(null, e) }
            null
        }
    }

    internal fun notifyChannelChanged(channel: GroupChannel) {
        runOnUiThread { channelHandlers.values.forEach { it.onChannelChanged(channel) } }
    }

    private const val KEY_CACHED_USER_ID = "KEY_CACHED_USER_ID"

    interface InitResultHandler {
        fun onInitSucceed()

        fun onInitFailed(e: SendBirdException)
    }

    fun interface ConnectHandler {
        fun onConnected(user: User?, e: SendBirdException?)
    }

    fun interface DisconnectHandler {
        fun onDisconnected()
    }

    fun interface UserInfoUpdateHandler {
        fun onUpdated(e: SendBirdException?)
    }

    /** Told when a channel of the current user changes: members, messages, name or the user's unread count. */
    abstract class ChannelHandler {
        abstract fun onChannelChanged(channel: GroupChannel)
    }

    interface ConnectionHandler {
        fun onConnected(userId: String)

        fun onDisconnected(userId: String)
    }
}
