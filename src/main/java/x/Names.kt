package x

import android.net.ConnectivityManager
import android.net.Network
import app.ads.BaiduInterstitialAdapter

/** Whether a network is up ([f]); [shutdown] stops watching. */
interface e {
    fun f(): Boolean

    fun shutdown()
}

/** Tells [adapter] when a network comes or goes. */
class f_2(private val adapter: BaiduInterstitialAdapter) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = BaiduInterstitialAdapter.updateNetworkState(adapter, network, true)

    override fun onLost(network: Network) = BaiduInterstitialAdapter.updateNetworkState(adapter, network, false)
}
