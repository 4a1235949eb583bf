/*
 * Reads servers from SQLite as ServerJoin items and writes their status rows. Each query method
 * builds one SELECT that starts at server_table, LEFT JOINs the pop, ping, protocol and status
 * tables, and groups by server name. Most of these methods then let Filter append the given pairs,
 * and all pass the SQL with its arguments through getServers to the inherited performQuery. The
 * short overloads supply a default pair from Filter.getAscOrderPair. Writes go through storeItems,
 * which in one transaction stores status rows here and hands the server rows to the injected
 * ServerDao; updateItem also defers to ServerDao.
 */
package com.cyvano.vpn.db.sqlite.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.log.TimberBreeze;
import com.cyvano.vpn.db.sqlite.delegates.ServerJoinCursorDelegate;
import com.cyvano.vpn.db.sqlite.filter.Filter;
import com.cyvano.vpn.db.sqlite.filter.FilterPair;
import com.cyvano.vpn.db.sqlite.models.ServerJoin;
import com.cyvano.vpn.models.Server;

import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

/**
 * Extends FilterableBaseDao for ServerJoin, supplying the read SQL and cursor mapping and
 * overriding the bulk insert, store and update hooks.
 */
public class ServerJoinDao extends FilterableBaseDao<ServerJoin> {

    /**
     * Bound in the fallback query in place of a protocol_table name lookup; passed as a String
     * like every other where argument.
     */
    private static final String WIREGUARD_PROTOCOL_ID = "16";
    /**
     * Compared with the lowercased protocol name to decide whether the fallback query is built at
     * all.
     */
    private static final String WIREGUARD_PROTOCOL_NAME = "wireguard";

    /**
     * Set once by the injected constructor; storeItems and updateItem hand it the Server part of
     * each ServerJoin.
     */
    private ServerDao serverDao;

    @Inject
    public ServerJoinDao(ServerDao serverDao) {
        this.serverDao = serverDao;
    }

    /**
     * Appends the filter pairs to the query as its ORDER BY clause.
     */
    private static String constructSqlWithFilters(String sql, FilterPair... pairs) {
        // The pairs go first to Filter.applyFiltersToSQL, reversing this method's parameter order;
        // callers pass SQL that already ends in GROUP BY, so anything appended follows it.
        return Filter.applyFiltersToSQL(pairs, sql);
    }

    /**
     * Second attempt for protocol queries that found nothing: matches
     * server_protocol_table_protocol_id directly against WIREGUARD_PROTOCOL_ID instead of joining
     * protocol_table by name. For example "WireGuard" lowercases to "wireguard" and runs this
     * query with countryCode, city and the id, while "OpenVPN" yields Observable.empty(), so the
     * caller's result stays empty. A null protoName throws NullPointerException.
     */
    private Observable<ServerJoin> wireGuardNotFoundFallback(@NonNull ISQLiteDatabase db, String countryCode, String city, String protoName, FilterPair... pairs) {
        String sql = "SELECT " +
                "AVG(server_protocol_table_capacity) as serverCapacity, " +
                "server_table.*, " +
                "pop_table.*, " +
                "server_status_table.*," +
                "ping_table.* " +
                "FROM server_table " +
                "LEFT JOIN pop_table " +
                "ON server_table_pop = pop_table_name " +
                "LEFT JOIN ping_table " +
                "ON ping_table_ping_name = server_table_name " +
                "LEFT JOIN server_protocol_table " +
                "ON server_protocol_table_server_name = server_table_name " +
                "LEFT JOIN server_status_table " +
                "ON server_status_table_server_name = server_table_name " +
                "WHERE pop_table_country_code = ? AND pop_table_city = ? AND server_protocol_table_protocol_id = ? " +
                "GROUP BY server_table_name";

        String wireGuardLowerCase = protoName.toLowerCase(Locale.ROOT);
        sql = constructSqlWithFilters(sql, pairs);
        return wireGuardLowerCase.equals(WIREGUARD_PROTOCOL_NAME) ?
                getServers(db, sql, countryCode, city, WIREGUARD_PROTOCOL_ID) :
                Observable.empty();
    }

    @NonNull
    @Override
    public Observable<ServerJoin> buildResult(@NonNull Cursor cursor) {
        // Wraps each result cursor in a new ServerJoinCursorDelegate and returns its ServerJoin
        // items as an Observable.
        return new ServerJoinCursorDelegate(cursor).getObjectList();
    }

    /**
     * Writes one server_status_table row per server using a single compiled statement that is
     * rebound and executed for each entry. REPLACE deletes any row that conflicts on a unique key
     * of the table before inserting, so storing a known server again overwrites its status rather
     * than failing. An empty array compiles the statement and writes nothing.
     */
    public void bulkInsertServerStatus(@NonNull ISQLiteDatabase db, @NonNull Server[] servers) {
        String sql = "REPLACE INTO server_status_table" +
                "(" +
                "server_status_table_server_name, " +
                "server_status_table_maintenance, " +
                "server_status_table_scheduled, " +
                "server_status_table_exists, " +
                "server_status_table_ip" +
                ") " +
                "VALUES (?, ?, ?, ?, ?);";

        // Compiled once outside the loop, so each server costs only binding and execution.
        SQLiteStatement statement = db.compileStatement(sql);

        for (Server server : servers) {
            // All five parameters are rebound on each pass, so no value carries over from the
            // previous server. bindString rejects null with IllegalArgumentException, so a server
            // with no name or IP stops the loop; rows already written stay unless an enclosing
            // transaction rolls back.
            statement.bindString(1, server.getName());
            // SQLite has no boolean type, so flags are stored as 1 or 0.
            statement.bindLong(2, server.isMaintenance() ? 1 : 0);
            statement.bindLong(3, server.getScheduledMaintenance());
            statement.bindLong(4, server.isExists() ? 1 : 0);
            statement.bindString(5, server.getIpAddress());
            statement.execute();
        }
    }

    public Observable<ServerJoin> getAll(@NonNull ISQLiteDatabase db) {
        return getAll(db, Filter.getAscOrderPair("server_table_name"));
    }

    public Observable<ServerJoin> getAll(@NonNull ISQLiteDatabase db, FilterPair... pairs) {
        // The LEFT JOINs keep servers that have no pop, ping, protocol or status row, filling
        // those columns with NULL. GROUP BY server_table_name folds the one row per protocol back
        // into one row per server, and AVG averages capacity over those rows: capacities 40 and 60
        // give serverCapacity 50, while a server with no protocol rows gets NULL.
        String sql = "SELECT " +
                "AVG(server_protocol_table_capacity) as serverCapacity, " +
                "server_table.*, " +
                "pop_table.*, " +
                "server_status_table.*," +
                "ping_table.* " +
                "FROM server_table " +
                "LEFT JOIN pop_table " +
                "ON server_table_pop = pop_table_name " +
                "LEFT JOIN ping_table " +
                "ON ping_table_ping_name = server_table_name " +
                "LEFT JOIN server_protocol_table " +
                "ON server_protocol_table_server_name = server_table_name " +
                "LEFT JOIN server_status_table " +
                "ON server_status_table_server_name = server_table_name " +
                "GROUP BY server_table_name";

        sql = constructSqlWithFilters(sql, pairs);
        return getServers(db, sql);
    }

    public Observable<ServerJoin> getPopServers(@NonNull ISQLiteDatabase db, String popName) {
        return getPopServers(db, popName, Filter.getAscOrderPair("pop_table_name"));
    }

    public Observable<ServerJoin> getPopServers(@NonNull ISQLiteDatabase db, String popName, FilterPair... pairs) {
        // Same SELECT as getAll, restricted to one pop by exact name; popName fills the only
        // placeholder.
        String sql = "SELECT " +
                "AVG(server_protocol_table_capacity) as serverCapacity, " +
                "server_table.*, " +
                "pop_table.*, " +
                "server_status_table.*," +
                "ping_table.* " +
                "FROM server_table " +
                "LEFT JOIN pop_table " +
                "ON server_table_pop = pop_table_name " +
                "LEFT JOIN ping_table " +
                "ON ping_table_ping_name = server_table_name " +
                "LEFT JOIN server_protocol_table " +
                "ON server_protocol_table_server_name = server_table_name " +
                "LEFT JOIN server_status_table " +
                "ON server_status_table_server_name = server_table_name " +
                "WHERE pop_table_name = ? " +
                "GROUP BY server_table_name";

        sql = constructSqlWithFilters(sql, pairs);
        return getServers(db, sql, popName);
    }

    public Observable<ServerJoin> getServersWithCountryCode(@NonNull ISQLiteDatabase db, String countryCode) {
        return getServersWithCountryCode(db, countryCode, Filter.getAscOrderPair("pop_table_country"));
    }

    public Observable<ServerJoin> getServersWithCountryCode(@NonNull ISQLiteDatabase db, String countryCode, FilterPair... pairs) {
        String sql = "SELECT " +
                "AVG(server_protocol_table_capacity) as serverCapacity, " +
                "server_table.*, " +
                "pop_table.*, " +
                "server_status_table.*," +
                "ping_table.* " +
                "FROM server_table " +
                "LEFT JOIN pop_table " +
                "ON server_table_pop = pop_table_name " +
                "LEFT JOIN ping_table " +
                "ON ping_table_ping_name = server_table_name " +
                "LEFT JOIN server_protocol_table " +
                "ON server_protocol_table_server_name = server_table_name " +
                "LEFT JOIN server_status_table " +
                "ON server_status_table_server_name = server_table_name " +
                "WHERE pop_table_country_code = ? " +
                "GROUP BY server_table_name";

        sql = constructSqlWithFilters(sql, pairs);
        // countryCode fills the single placeholder and is matched exactly against
        // pop_table_country_code.
        return getServers(db, sql, countryCode);
    }

    public Observable<ServerJoin> getServersWithCountryCodeAndCity(@NonNull ISQLiteDatabase db, String countryCode, String city) {
        return getServersWithCountryCodeAndCity(db, countryCode, city, Filter.getAscOrderPair("pop_table_name"));
    }

    public Observable<ServerJoin> getServersWithCountryCodeAndCity(@NonNull ISQLiteDatabase db, String countryCode, String city, FilterPair... pairs) {
        String sql = "SELECT " +
                "AVG(server_protocol_table_capacity) as serverCapacity, " +
                "server_table.*, " +
                "pop_table.*, " +
                "server_status_table.*," +
                "ping_table.* " +
                "FROM server_table " +
                "LEFT JOIN pop_table " +
                "ON server_table_pop = pop_table_name " +
                "LEFT JOIN ping_table " +
                "ON ping_table_ping_name = server_table_name " +
                "LEFT JOIN server_protocol_table " +
                "ON server_protocol_table_server_name = server_table_name " +
                "LEFT JOIN server_status_table " +
                "ON server_status_table_server_name = server_table_name " +
                "WHERE pop_table_country_code = ? " + "AND pop_table_city = ? " +
                "GROUP BY server_table_name";

        sql = constructSqlWithFilters(sql, pairs);
        // Arguments must follow placeholder order: countryCode for the first ?, city for the
        // second.
        return getServers(db, sql, countryCode, city);
    }

    public Observable<ServerJoin> getServersWithCountryCodeAndCityByVpnProtocol(@NonNull ISQLiteDatabase db, String countryCode, String city, String protoName) {
        // A null protoName throws NullPointerException here, before any SQL is built.
        return getServersWithCountryCodeAndCityByVpnProtocol(db, countryCode, city, protoName.toLowerCase(Locale.ROOT),
                Filter.getAscOrderPair("pop_table_name"));
    }

    public Observable<ServerJoin> getServersWithCountryCodeAndCityByVpnProtocol(@NonNull ISQLiteDatabase db, String countryCode, String city, String protoName, FilterPair... pairs) {
        // Adds protocol_table so the protocol can be matched by name. Because the WHERE clause
        // tests protocol_table_name, servers with no protocol row of that name drop out, and AVG
        // covers only that protocol's rows: a server with capacity 40 on this protocol and 60 on
        // another reports 40 here but 50 in getAll.
        String sql = "SELECT " +
                "AVG(server_protocol_table_capacity) as serverCapacity, " +
                "server_table.*, " +
                "pop_table.*, " +
                "server_status_table.*," +
                "ping_table.* " +
                "FROM server_table " +
                "LEFT JOIN pop_table " +
                "ON server_table_pop = pop_table_name " +
                "LEFT JOIN ping_table " +
                "ON ping_table_ping_name = server_table_name " +
                "LEFT JOIN server_protocol_table " +
                "ON server_protocol_table_server_name = server_table_name " +
                "LEFT JOIN server_status_table " +
                "ON server_status_table_server_name = server_table_name " +
                "LEFT JOIN protocol_table " +
                "ON protocol_table_id = server_protocol_table_protocol_id " +
                "WHERE pop_table_country_code = ? " + "AND pop_table_city = ? " + "AND protocol_table_name = ? " +
                "GROUP BY server_table_name";

        // Lowercasing turns "WireGuard" into "wireguard" before it is bound for comparison with
        // protocol_table_name.
        String protoNameNormalized = protoName.toLowerCase();
        sql = constructSqlWithFilters(sql, pairs);
        // switchIfEmpty subscribes to the fallback only when this query completes without emitting
        // anything. The fallback Observable itself, including its SQL string, is built each time
        // this line runs, because it is an ordinary argument.
        return getServers(db, sql, countryCode, city, protoNameNormalized)
                .switchIfEmpty(wireGuardNotFoundFallback(db, countryCode, city, protoName, pairs));

    }

    public Observable<ServerJoin> searchServersWithCountryCodeAndCity(@NonNull ISQLiteDatabase db, String countryCode, String city, String searchTerm) {
        return searchServersWithCountryCodeAndCity(db, countryCode, city, searchTerm, Filter.getAscOrderPair("pop_table_country"));
    }

    public Observable<ServerJoin> searchServersWithCountryCodeAndCity(@NonNull ISQLiteDatabase db, String countryCode, String city, String searchTerm, FilterPair... pairs) {
        // Picks one of two SELECTs. With an empty city (null or "" per TextUtils.isEmpty), only
        // the country code and the name pattern are matched; otherwise the city must match as
        // well.
        Observable<ServerJoin> observable;

        // NOTE: This is used to search for a specific country server
        if (TextUtils.isEmpty(city)) {
            String sql = "SELECT " +
                    "AVG(server_protocol_table_capacity) as serverCapacity, " +
                    "server_table.*, " +
                    "pop_table.*, " +
                    "server_status_table.*," +
                    "ping_table.* " +
                    "FROM server_table " +
                    "LEFT JOIN pop_table " +
                    "ON server_table_pop = pop_table_name " +
                    "LEFT JOIN ping_table " +
                    "ON ping_table_ping_name = server_table_name " +
                    "LEFT JOIN server_protocol_table " +
                    "ON server_protocol_table_server_name = server_table_name " +
                    "LEFT JOIN server_status_table " +
                    "ON server_status_table_server_name = server_table_name " +
                    "WHERE pop_table_country_code = ? AND server_table_name LIKE ? " +
                    "GROUP BY server_table_name";

            // Wrapping the term in % lets LIKE match it anywhere in server_table_name, so "lon"
            // becomes "%lon%"; SQLite's default LIKE ignores ASCII case, so "LON" matches too.
            String searchTermTrimmed = "%" + searchTerm + "%";
            sql = constructSqlWithFilters(sql, pairs);
            observable = getServers(db, sql, countryCode, searchTermTrimmed);
        } else {
            String sql = "SELECT " +
                    "AVG(server_protocol_table_capacity) as serverCapacity, " +
                    "server_table.*, " +
                    "pop_table.*, " +
                    "server_status_table.*," +
                    "ping_table.* " +
                    "FROM server_table " +
                    "LEFT JOIN pop_table " +
                    "ON server_table_pop = pop_table_name " +
                    "LEFT JOIN ping_table " +
                    "ON ping_table_ping_name = server_table_name " +
                    "LEFT JOIN server_protocol_table " +
                    "ON server_protocol_table_server_name = server_table_name " +
                    "LEFT JOIN server_status_table " +
                    "ON server_status_table_server_name = server_table_name " +
                    "WHERE pop_table_country_code = ? " + "AND pop_table_city = ? " + "AND server_table_name LIKE ? " +
                    "GROUP BY server_table_name";
            // Same pattern as the country-only branch; the arguments follow the three placeholders
            // in order: country code, city, pattern.
            String searchTermTrimmed = "%" + searchTerm + "%";
            sql = constructSqlWithFilters(sql, pairs);
            observable = getServers(db, sql, countryCode, city, searchTermTrimmed);
        }

        return observable;
    }

    private Observable<ServerJoin> getServers(@NonNull ISQLiteDatabase db, @NonNull String sql, @NonNull String... whereArgs) {
        // Every query in this class funnels through here; whereArgs go on unchanged with the SQL,
        // so each caller orders them to match its placeholders, and getAll passes none.
        Observable<ServerJoin> observable = performQuery(db, sql, whereArgs);
        return observable;
    }

    public Observable<ServerJoin> getServersWithName(@NonNull ISQLiteDatabase db, @NonNull String serverName) {
        // No pairs are applied. With WHERE on server_table_name and GROUP BY on the same column,
        // at most one row comes back.
        String sql = "SELECT " +
                "AVG(server_protocol_table_capacity) as serverCapacity, " +
                "server_table.*, " +
                "pop_table.*, " +
                "server_status_table.*," +
                "ping_table.* " +
                "FROM server_table " +
                "LEFT JOIN pop_table " +
                "ON server_table_pop = pop_table_name " +
                "LEFT JOIN ping_table " +
                "ON ping_table_ping_name = server_table_name " +
                "LEFT JOIN server_protocol_table " +
                "ON server_protocol_table_server_name = server_table_name " +
                "LEFT JOIN server_status_table " +
                "ON server_status_table_server_name = server_table_name " +
                "WHERE server_table_name = ? " +
                "GROUP BY server_table_name";
        return getServers(db, sql, serverName);
    }

    @Override
    public void bulkInsert(@NonNull ISQLiteDatabase db, @NonNull ServerJoin[] objectArray) {

        // Only the Server of each ServerJoin is used, and only server_status_table is written by
        // this override.
        Server[] servers = new Server[objectArray.length];
        for (int i = 0; i < objectArray.length; i++) {
            servers[i] = objectArray[i].getServer();
        }

        bulkInsertServerStatus(db, servers);
    }

    @Override
    public void postStore(@NonNull ISQLiteDatabase db, @NonNull ServerJoin[] objectArray) {
        // storeItems calls this after marking the transaction successful, so it logs only when
        // both inserts returned.
        TimberBreeze.INSTANCE.d("Stored Server: %s", objectArray.length);
    }

    @Override
    public void postUpdate(@NonNull ISQLiteDatabase db, @NonNull ServerJoin object) {
        Server server = object.getServer();
        TimberBreeze.INSTANCE.d("Updated Server: %s", server.getName());
    }

    @Override
    public void storeItems(@NotNull ISQLiteDatabase db, @NotNull ServerJoin... objects) {
        long startTime = System.currentTimeMillis();
        // Both inserts share one transaction: any exception before setTransactionSuccessful makes
        // the endTransaction in finally roll back the status rows and the server rows together.
        db.beginTransaction();

        try {
            // Run bulk insert
            bulkInsert(db, objects);

            // Run other inserts
            Server[] servers = new Server[objects.length];
            // Rebuilds the same Server array that bulkInsert built from objects, this time for
            // ServerDao.
            for (int i = 0; i < objects.length; i++) {
                servers[i] = objects[i].getServer();
            }
            // Runs inside the transaction opened above; if it throws, setTransactionSuccessful is
            // skipped.
            serverDao.bulkInsert(db, servers);

            // Set transaction to be successful
            db.setTransactionSuccessful();

            // Post store actions
            postStore(db, objects);

        } finally {
            // Runs on every path. Because the transaction is marked successful before postStore,
            // an exception from postStore still leaves the data committed.
            db.endTransaction();
        }

        // Reached only when the transaction block returns normally; an exception skips this log.
        long elapsedTime = System.currentTimeMillis() - startTime;
        TimberBreeze.INSTANCE.d("Timing: Store Item took %s ms", elapsedTime);
    }

    @Override
    public long updateItem(@NonNull ISQLiteDatabase db, @NonNull ServerJoin object) {
        // Delegates only the Server part to ServerDao and returns its result unchanged.
        return serverDao.updateItem(db, object.getServer());
    }
}
