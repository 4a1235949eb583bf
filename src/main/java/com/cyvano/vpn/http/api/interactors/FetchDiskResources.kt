/*
 * Reads the protocol and server lists bundled as raw resources and emits each entry one at a time.
 * Both methods follow the same path: wrap the context's resources, open a raw stream, parse it
 * with LoganSquare into the list wrapper, then flatten the wrapper's list.
 */
package com.cyvano.vpn.http.api.interactors

import android.content.Context
import com.cyvano.http.api.LoganSquareParseFunction
import com.cyvano.vpn.http.api.R
import com.cyvano.vpn.http.api.model.json.JsonProtocol
import com.cyvano.vpn.http.api.model.json.JsonProtocolList
import com.cyvano.vpn.http.api.model.json.JsonServer
import com.cyvano.vpn.http.api.model.json.JsonServerList
import rx.Observable

/**
 * Interactor that parses our protocols and servers from the bundled raw resources.
 */
class FetchDiskResources() {

    fun fetchDiskProtocols(context: Context): Observable<JsonProtocol> {
        // The raw stream is opened inside map, so no file is read until something subscribes.
        return Observable
            .just(context.resources)
            .map { resources -> resources.openRawResource(R.raw.protocols) }
            .flatMap(LoganSquareParseFunction(JsonProtocolList::class.java))
            .flatMap { json -> Observable.from(json.protocols) }
    }

    fun fetchDiskServers(context: Context): Observable<JsonServer> {
        return Observable
            .just(context.resources)
            .map { resources ->
                resources.openRawResource(R.raw.servers)
            }
            .flatMap(LoganSquareParseFunction(JsonServerList::class.java))
            .flatMap { json -> Observable.from(json.servers) }
    }
}
