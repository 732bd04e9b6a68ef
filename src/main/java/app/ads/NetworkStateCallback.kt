package app.ads

import android.net.ConnectivityManager
import android.net.Network

/** Whether a network is up ([isOnline]); [shutdown] stops watching. */
interface NetworkState {
    fun isOnline(): Boolean

    fun shutdown()
}

/** Tells [adapter] when a network comes or goes. */
class NetworkStateCallback(private val adapter: BaiduInterstitialAdapter) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = BaiduInterstitialAdapter.updateNetworkState(adapter, network, true)

    override fun onLost(network: Network) = BaiduInterstitialAdapter.updateNetworkState(adapter, network, false)
}
