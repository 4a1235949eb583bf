/*
 * Reads the diagnostics log at the gateway's path, trims it when too large, and prefixes the
 * gateway's header, emitting the result as one string. Path lookup, loading and header attachment
 * run in sequence via flatMap, so any failure stops the chain.
 */
package com.vallazo.application.interactor

import com.vallazo.application.gateway.DiagnosticsPathGateway
import com.vallazo.application.gateway.HeaderGateway
import io.reactivex.Single
import java.io.File

class GetLogsInteractor(
    private val diagnosticsPathGateway: DiagnosticsPathGateway,
    private val headerGateway: HeaderGateway
) : GetLogsContract.Interactor {

    companion object {
        private const val FILE_SIZE_LIMIT_KB = 75
        private const val KB_SIZE = 1024
    }

    override fun execute(): Single<String> = diagnosticsPathGateway.getDiagnosticsPath()
        .flatMap(::loadLogSource)
        .flatMap(::attachHeader)

    /**
     * Sizes use integer division, so a 76,799-byte file counts as 74 KB, and trimming starts at 76
     * KB. A missing file yields LogReadError.
     */
    private fun loadLogSource(path: String): Single<String> = path
        .let { File(path) }
        .takeIf(File::exists)
        ?.let { file -> file.length().div(KB_SIZE).let { it to file } }
        ?.let { (lengthInKb, file) ->
            when (lengthInKb > FILE_SIZE_LIMIT_KB) {
                true -> Single.just(this.reduceFile(file, lengthInKb).readText())
                false -> Single.just(file.readText())
            }
        }
        ?: Single.error(GetLogsContract.LogReadError())

    // Keeps only the most recent lines so the file fits roughly within the size limit.
    private fun reduceFile(fileToReduce: File, currentSizeInKB: Long): File {
        var logs = fileToReduce.readLines()
        val logsSize = logs.size
        // For example, 3,000 lines at 150 KB keep 75*3000/150 = 1,500 lines, so the oldest 1,500
        // are dropped.
        val keepingRatio = (FILE_SIZE_LIMIT_KB * logsSize / currentSizeInKB).toInt()
        val reduceSize = logsSize - keepingRatio
        logs = logs.drop(reduceSize)
        // The kept lines replace the file's contents on disk, without a trailing line separator.
        fileToReduce.writeText(logs.joinToString(separator = System.lineSeparator()))
        return fileToReduce
    }

    private fun attachHeader(logsContent: String): Single<String> = headerGateway.getHeader()
        .map { header -> logsContent.prependHeader(header) }

    private fun String.prependHeader(header: String): String = buildString {
        append(header)
        append(this@prependHeader)
    }
}
