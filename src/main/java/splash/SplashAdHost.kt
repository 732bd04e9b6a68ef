package splash

import repository.ApiRepository

/** Hears a splash ad's events, and reports them to the API server through [repository]. */
open class SplashAdHost(val repository: ApiRepository?, val kind: Int)
