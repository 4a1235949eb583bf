/*
 * Reads VPN point-of-presence data from SQLite for location lists and writes it back through
 * PopDao. Each query joins pop_table to its servers, server status, ping_table and per-protocol
 * capacity, keeps only servers that exist, are out of maintenance and average under 100 capacity,
 * and returns one row per pop, city or country with serverCount, the number of distinct such
 * servers. Public methods wrap a private query builder in Observable.defer, so nothing touches the
 * database until subscription, and each new subscription runs the SQL again. Overloads without
 * FilterPair arguments supply an ascending-order pair on country or city. Writes unwrap each
 * PopJoin to its Pop and hand it to popDao, and bulk insert is refused.
 */
package com.cyvano.vpn.db.sqlite.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.log.TimberBreeze;
import com.cyvano.vpn.db.sqlite.delegates.PopJoinCursorDelegate;
import com.cyvano.vpn.db.sqlite.filter.Filter;
import com.cyvano.vpn.db.sqlite.filter.FilterPair;
import com.cyvano.vpn.db.sqlite.models.PopJoin;
import com.cyvano.vpn.models.Pop;

import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

/**
 * performQuery, called throughout but not defined here, comes from the base class; each item is a
 * PopJoin whose Pop is reached with getPop.
 */
public class PopJoinDao extends FilterableBaseDao<PopJoin> {

    /**
     * Receives all writes. storeItems and updateItem forward only the Pop inside each PopJoin, so
     * nothing else a PopJoin holds is written by this class.
     */
    private PopDao popDao;

    /**
     * Built by the injector with the PopDao that stores the pops; super() runs the base DAO setup
     * before the field is set.
     */
    @Inject
    public PopJoinDao(PopDao popDao) {
        super();
        this.popDao = popDao;
    }

    /**
     * Exact match on protocol, country code and city. Arguments are bound as protocol, country
     * code, city, which must follow the order of the three placeholders, or each value is compared
     * with the wrong column. Because the protocol_table join keeps only servers offering that
     * protocol, serverCount counts just those: a city with 5 live servers, 3 of which offer the
     * protocol, yields 3. The capacity subquery still averages over every protocol of a server.
     */
    @NotNull
    private Observable<PopJoin> getPopsByCountryCodeAndCityByVpnProtocolQuery(
        @NotNull final ISQLiteDatabase db,
        @NotNull final String countryCode,
        @NotNull final String city,
        @NotNull final String vpnProtocol,
        @NonNull @NotNull final FilterPair... pairs
    ) {
        // Although these are LEFT JOINs, the WHERE tests on server_status_table and the capacity
        // subquery are not true for NULL, so a pop without a qualifying server is dropped rather
        // than listed with serverCount 0. A server with protocol capacities 60 and 120 averages 90
        // and counts; with 80 and 130 it averages 105 and is excluded.
        return getPops(
            db,
            Filter.applyFiltersToSQL(
                pairs,
                "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table " +
                "LEFT JOIN server_table ON server_table_pop = pop_table_name " +
                "LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name " +
                "LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name " +
                "LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name " +
                "LEFT JOIN protocol_table ON protocol_table_id = server_protocol_table_protocol_id " +
                "WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 " +
                "AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 " +
                "AND protocol_table_name = ? AND pop_table_country_code = ? AND pop_table_city = ? " +
                "GROUP BY pop_table_city,pop_table_country_code"
            ),
            vpnProtocol,
            countryCode,
            city
        );
    }

    /**
     * Groups by city alone; the WHERE clause already fixes the country code, so this still gives
     * one row per city of that country. The pop_table and ping_table columns are bare columns,
     * which SQLite takes from one row of the group, so with two pops in a city only one pop's data
     * comes back while serverCount covers both.
     */
    @NotNull
    private Observable<PopJoin> getDistinctCitiesQuery(
        @NotNull final ISQLiteDatabase db,
        @NotNull final String countryCode,
        @NonNull @NotNull final FilterPair... pairs
    ) {
        return getPops(
            db,
            Filter.applyFiltersToSQL(
                pairs,
                "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table " +
                "LEFT JOIN server_table ON server_table_pop = pop_table_name " +
                "LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name " +
                "LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name " +
                "LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name " +
                "WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 " +
                "AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 " +
                "AND pop_table_country_code = ? " +
                "GROUP BY pop_table_city"
            ),
            countryCode
        );
    }

    /**
     * Exact country code plus substring match on the city: "ber" is bound as "%ber%" and matches
     * "Berlin", since SQLite LIKE ignores ASCII case by default. A % or _ inside the city text
     * also acts as a wildcard, and an empty city becomes "%%", matching every named city of the
     * country.
     */
    @NotNull
    private Observable<PopJoin> searchPopsByCityQuery(
        @NotNull final ISQLiteDatabase db,
        @NotNull final String countryCode,
        @NotNull final String city,
        @NonNull @NotNull final FilterPair... pairs
    ) {
        String query = Filter.applyFiltersToSQL(
            pairs,
            "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table " +
            "LEFT JOIN server_table ON server_table_pop = pop_table_name " +
            "LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name " +
            "LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name " +
            "LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name " +
            "WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 " +
            "AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 " +
            "AND pop_table_country_code = ? AND pop_table_city LIKE ? " +
            "GROUP BY pop_table_city,pop_table_country_code"
        );
        // Array order follows the placeholders: country code first, then the city pattern.
        String[] args = {countryCode, "%" + city + "%"};
        // The SQL is logged here and again inside getPops when the deferred query runs.
        TimberBreeze.INSTANCE.d(query);
        return getPops(db, query, args);
    }

    /**
     * Builds the same SQL and binds the same two values as searchPopsByCityQuery, passing them as
     * varargs and logging only once, inside getPops.
     */
    @NotNull
    private Observable<PopJoin> searchPopsByCountryCodeFilterByCity(
        @NotNull final ISQLiteDatabase db,
        @NotNull final String countryCode,
        @NotNull final String city,
        @NonNull @NotNull final FilterPair... pairs
    ) {
        return getPops(
            db,
            Filter.applyFiltersToSQL(
                pairs,
                "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table " +
                "LEFT JOIN server_table ON server_table_pop = pop_table_name " +
                "LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name " +
                "LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name " +
                "LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name " +
                "WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 " +
                "AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 " +
                "AND pop_table_country_code = ? AND pop_table_city LIKE ? " +
                "GROUP BY pop_table_city,pop_table_country_code"
            ),
            countryCode,
            "%" + city + "%"
        );
    }

    /**
     * Needs an exact protocol name and matches the text against either the city or the country
     * name, so "ger" finds pops in Germany as well as any city containing "ger". It calls
     * performQuery directly, so unlike the getPops paths the SQL is not logged.
     */
    @NotNull
    private Observable<PopJoin> searchFilteredPopQueryQuery(
        @NotNull final ISQLiteDatabase db,
        @NotNull final String query,
        @NotNull final String vpnProtocol,
        @NonNull @NotNull final FilterPair... pairs
    ) {
        String sql = Filter.applyFiltersToSQL(
            pairs,
            "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table " +
            "LEFT JOIN server_table ON server_table_pop = pop_table_name " +
            "LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name " +
            "LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name " +
            "LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name " +
            "LEFT JOIN protocol_table ON protocol_table_id = server_protocol_table_protocol_id " +
            "WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 " +
            "AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 " +
            "AND protocol_table_name = ? AND (pop_table_city LIKE ? OR pop_table_country LIKE ?) " +
            "GROUP BY pop_table_city,pop_table_country_code"
        );
        // One pattern fills both LIKE placeholders; the bound order protocol, city pattern,
        // country pattern matches the SQL.
        String likeQuery = "%" + query + "%";
        return performQuery(db, sql, vpnProtocol, likeQuery, likeQuery);
    }

    /**
     * Returns every city and country pair with at least one qualifying server offering the
     * protocol, with serverCount limited to those servers. Like searchFilteredPopQueryQuery it
     * goes to performQuery without logging.
     */
    @NotNull
    private Observable<PopJoin> performFilteredPopQueryQuery(
        @NotNull final ISQLiteDatabase db,
        @NotNull final String vpnProtocol,
        @NonNull @NotNull final FilterPair... pairs
    ) {
        return performQuery(
            db,
            Filter.applyFiltersToSQL(
                pairs,
                "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table " +
                "LEFT JOIN server_table ON server_table_pop = pop_table_name " +
                "LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name " +
                "LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name " +
                "LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name " +
                "LEFT JOIN protocol_table ON protocol_table_id = server_protocol_table_protocol_id " +
                "WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 " +
                "AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 " +
                "AND protocol_table_name = ? " +
                "GROUP BY pop_table_city,pop_table_country_code"
            ),
            vpnProtocol
        );
    }

    /**
     * Grouping by pop_table_name gives each pop its own row even when several share a city, unlike
     * the city-level queries; serverCount is the number of that pop's qualifying servers offering
     * the protocol.
     */
    @NotNull
    private Observable<PopJoin> allPopsByVpnProtocolQuery(
        @NotNull final ISQLiteDatabase db,
        @NotNull final String priorVPNProtocol,
        @NonNull @NotNull final FilterPair... pairs
    ) {
        return getPops(
            db,
            Filter.applyFiltersToSQL(
                pairs,
                "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table " +
                "LEFT JOIN server_table ON server_table_pop = pop_table_name " +
                "LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name " +
                "LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name " +
                "LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name " +
                "LEFT JOIN protocol_table ON protocol_table_id = server_protocol_table_protocol_id " +
                "WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 " +
                "AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 " +
                "AND protocol_table_name = ? " +
                "GROUP BY pop_table_name"
            ),
            priorVPNProtocol
        );
    }

    /**
     * One row per pop with any qualifying server, whatever its protocol. With no protocol filter,
     * a server with three protocols appears in three joined rows, and COUNT(DISTINCT ...) is what
     * keeps it counted once.
     */
    @NotNull
    private Observable<PopJoin> allPopsQuery(
        @NotNull final ISQLiteDatabase db,
        @NonNull @NotNull final FilterPair... pairs
    ) {
        return getPops(
            db,
            Filter.applyFiltersToSQL(
                pairs,
                "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table " +
                "LEFT JOIN server_table ON server_table_pop = pop_table_name " +
                "LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name " +
                "LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name " +
                "LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name " +
                "WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 " +
                "AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 " +
                "GROUP BY pop_table_name"
            )
        );
    }

    /**
     * Both country code and city must match exactly, and = is case-sensitive under SQLite's
     * default collation, unlike the LIKE searches. Grouping by city and country code collapses the
     * result to at most one row.
     */
    @NotNull
    private Observable<PopJoin> popsByCountryAndCityQuery(
        @NotNull final ISQLiteDatabase db,
        @NotNull final String countryCode,
        @NotNull final String city,
        @NonNull @NotNull final FilterPair... pairs
    ) {
        return getPops(
            db,
            Filter.applyFiltersToSQL(
                pairs,
                "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table " +
                "LEFT JOIN server_table ON server_table_pop = pop_table_name " +
                "LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name " +
                "LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name " +
                "LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name " +
                "WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 " +
                "AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 " +
                "AND pop_table_country_code = ? AND pop_table_city = ? " +
                "GROUP BY pop_table_city,pop_table_country_code"
            ),
            countryCode,
            city
        );
    }

    /**
     * All cities of one country code, one row per city, each with that city's server count.
     */
    @NotNull
    private Observable<PopJoin> popsByCountryQuery(
        @NotNull final ISQLiteDatabase db,
        @NotNull final String countryCode,
        @NonNull @NotNull final FilterPair... pairs
    ) {
        return getPops(
            db,
            Filter.applyFiltersToSQL(
                pairs,
                "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table " +
                "LEFT JOIN server_table ON server_table_pop = pop_table_name " +
                "LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name " +
                "LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name " +
                "LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name " +
                "WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 " +
                "AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 " +
                "AND pop_table_country_code = ? " +
                "GROUP BY pop_table_city,pop_table_country_code"
            ),
            countryCode
        );
    }

    /**
     * Prefix match on the full country name, not the code: "Ger" is bound as "Ger%" and matches
     * "Germany", while "many" matches nothing. The contains variants below put % on both sides
     * instead.
     */
    @NotNull
    private Observable<PopJoin> searchPopsByCountryQuery(
        @NotNull final ISQLiteDatabase db,
        @NotNull final String country,
        @NonNull @NotNull final FilterPair... pairs
    ) {
        String query = Filter.applyFiltersToSQL(
            pairs,
            "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table " +
            "LEFT JOIN server_table ON server_table_pop = pop_table_name " +
            "LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name " +
            "LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name " +
            "LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name " +
            "WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 " +
            "AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 " +
            "AND pop_table_country LIKE ? " +
            "GROUP BY pop_table_city,pop_table_country_code"
        );
        String[] args = {country + "%"};
        TimberBreeze.INSTANCE.d(query);
        return getPops(db, query, args);
    }

    /**
     * Substring match on the country name with no FilterPair step and no ORDER BY, so row order is
     * whatever SQLite produces; "man" is bound as "%man%" and matches both "Germany" and "Oman".
     */
    @NotNull
    private Observable<PopJoin> searchPopsByCountryContainsQuery(
        @NotNull final ISQLiteDatabase db,
        @NotNull final String country
    ) {
        String[] args = {"%" + country + "%"};
        String query =
            "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table " +
            "LEFT JOIN server_table ON server_table_pop = pop_table_name " +
            "LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name " +
            "LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name " +
            "LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name " +
            "WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 " +
            "AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 " +
            "AND pop_table_country LIKE ? " +
            "GROUP BY pop_table_city,pop_table_country_code";
        TimberBreeze.INSTANCE.d(query);
        return getPops(db, query, args);
    }

    /**
     * Parameters arrive as protocol then country, the reverse of the public method, and the args
     * array keeps the protocol first because protocol_table_name = ? comes before the LIKE in the
     * SQL.
     */
    @NotNull
    private Observable<PopJoin> searchPopsByCountryContainsByVpnProtocolQuery(
        @NotNull final ISQLiteDatabase db,
        @NotNull final String vpnProtocol,
        @NotNull final String country
    ) {
        String[] args = {vpnProtocol, "%" + country + "%"};
        String query =
            "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table " +
            "LEFT JOIN server_table ON server_table_pop = pop_table_name " +
            "LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name " +
            "LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name " +
            "LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name " +
            "LEFT JOIN protocol_table ON protocol_table_id = server_protocol_table_protocol_id " +
            "WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 " +
            "AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 " +
            "AND protocol_table_name = ? AND pop_table_country LIKE ? " +
            "GROUP BY pop_table_city,pop_table_country_code";
        TimberBreeze.INSTANCE.d(query);
        return getPops(db, query, args);
    }

    /**
     * Same city-or-country substring match as searchFilteredPopQueryQuery but without the protocol
     * join, so servers of every protocol count. Both placeholders receive the same "%query%"
     * pattern.
     */
    @NotNull
    private Observable<PopJoin> searchPopsByQueryQuery(
        @NotNull final ISQLiteDatabase db,
        @NotNull final String query,
        @NonNull @NotNull final FilterPair... pairs
    ) {
        return performQuery(
            db,
            Filter.applyFiltersToSQL(
                pairs,
                "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table " +
                "LEFT JOIN server_table ON server_table_pop = pop_table_name " +
                "LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name " +
                "LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name " +
                "LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name " +
                "WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 " +
                "AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 " +
                "AND (pop_table_city LIKE ? OR pop_table_country LIKE ?) " +
                "GROUP BY pop_table_city,pop_table_country_code"
            ),
            "%" + query + "%",
            "%" + query + "%"
        );
    }

    /**
     * Groups by country code alone, so each country appears once and serverCount totals its
     * qualifying servers across all its cities; the city and other pop columns come from one pop
     * of that country.
     */
    @NotNull
    private Observable<PopJoin> distinctCountriesQuery(
        @NotNull final ISQLiteDatabase db,
        @NonNull @NotNull final FilterPair... pairs
    ) {
        return getPops(
            db,
            Filter.applyFiltersToSQL(
                pairs,
                "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table " +
                "LEFT JOIN server_table ON server_table_pop = pop_table_name " +
                "LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name " +
                "LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name " +
                "LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name " +
                "WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 " +
                "AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 " +
                "GROUP BY pop_table_country_code"
            )
        );
    }

    /**
     * Only logs how many PopJoins were passed; an empty array logs 0.
     */
    @Override
    public void postStore(
        @NonNull @NotNull ISQLiteDatabase db,
        @NonNull @NotNull PopJoin[] objectList
    ) {
        TimberBreeze.INSTANCE.d("Stored Pop Joins: %s", objectList.length);
    }

    /**
     * Logs the city of the updated pop; nothing is written here.
     */
    @Override
    public void postUpdate(@NonNull @NotNull ISQLiteDatabase db, @NonNull PopJoin item) {
        Pop pop = item.getPop();
        TimberBreeze.INSTANCE.d("Updated Pop: %s", pop.getCity());
    }

    /**
     * Copies each PopJoin's Pop into an array of the same length and order and stores it through
     * popDao in one call; an empty input passes an empty array.
     */
    @Override
    public void storeItems(@NotNull ISQLiteDatabase db, @NotNull PopJoin... items) {
        Pop[] popList = new Pop[items.length];
        for (int x = 0; x < items.length; x++) {
            PopJoin popJoin = items[x];
            Pop pop = popJoin.getPop();
            popList[x] = pop;
        }
        popDao.storeItems(db, popList);
    }

    /**
     * Returns whatever popDao returns for updating the wrapped Pop.
     */
    @Override
    public long updateItem(@NonNull @NotNull ISQLiteDatabase db, @NonNull PopJoin item) {
        Pop pop = item.getPop();
        return popDao.updateItem(db, pop);
    }

    /**
     * Creating the PopJoinCursorDelegate is deferred, so the cursor is read only when the
     * Observable is subscribed and must still be open at that point.
     */
    @Override
    @NonNull
    public Observable<PopJoin> buildResult(@NonNull @NotNull Cursor cursor) {
        return Observable.defer(() -> new PopJoinCursorDelegate(cursor).getObjectList());
    }

    /**
     * Shared runner for most private queries: defer makes logging and execution happen at
     * subscription, once per subscriber. args bind to the placeholders in order; allPopsQuery and
     * distinctCountriesQuery pass none.
     */
    @NotNull
    private Observable<PopJoin> getPops(
        @NonNull ISQLiteDatabase db,
        @NonNull String sql,
        @NonNull String... args
    ) {
        return Observable.defer(() -> {
            TimberBreeze.INSTANCE.d(sql);
            return performQuery(db, sql, args);
        });
    }

    /**
     * Every call throws IllegalStateException; PopJoins are stored through storeItems, which goes
     * through popDao.
     */
    @Override
    public void bulkInsert(
        @NonNull @NotNull ISQLiteDatabase db,
        @NonNull @NotNull PopJoin[] items
    ) {
        throw new IllegalStateException("Unsupported operation.");
    }

    /**
     * Default pairs are ascending country name then ascending city, passed in that order.
     */
    @NonNull
    public Observable<PopJoin> getAllPops(@NonNull ISQLiteDatabase db) {
        FilterPair sortByCountry = Filter.getAscOrderPair("pop_table_country");
        FilterPair sortByCity = Filter.getAscOrderPair("pop_table_city");
        return getAllPops(db, sortByCountry, sortByCity);
    }

    /**
     * Building the SQL is deferred too, so the pairs are applied only at subscription.
     */
    @NonNull
    public Observable<PopJoin> getAllPops(
        @NonNull ISQLiteDatabase db,
        @NonNull FilterPair... pairs
    ) {
        return Observable.defer(() -> allPopsQuery(db, pairs));
    }

    /**
     * The protocol is passed as given, and = on protocol_table_name is case-sensitive in SQLite by
     * default, so the caller must match the stored case; getPopsByCountryCodeAndCityByVpnProtocol
     * lowercases it instead.
     */
    @NonNull
    public Observable<PopJoin> getAllPopsByVpnProtocol(
        @NonNull ISQLiteDatabase db,
        @NonNull String priorVPNProtocol
    ) {
        FilterPair sortByCountry = Filter.getAscOrderPair("pop_table_country");
        FilterPair sortByCity = Filter.getAscOrderPair("pop_table_city");
        return getAllPopsByVpnProtocol(db, priorVPNProtocol, sortByCountry, sortByCity);
    }

    @NonNull
    public Observable<PopJoin> getAllPopsByVpnProtocol(
        @NonNull ISQLiteDatabase db,
        @NonNull String priorVPNProtocol,
        @NonNull FilterPair... pairs
    ) {
        return Observable.defer(() -> allPopsByVpnProtocolQuery(db, priorVPNProtocol, pairs));
    }

    /**
     * The caller's pairs are used as given, with no default order, and the protocol is not
     * lowercased.
     */
    @NonNull
    public Observable<PopJoin> performFilteredPopQuery(
        @NonNull ISQLiteDatabase db,
        @NonNull String vpnProtocol,
        @NonNull FilterPair... pairs
    ) {
        return Observable.defer(() -> performFilteredPopQueryQuery(db, vpnProtocol, pairs));
    }

    /**
     * No protocol filter; an empty query becomes "%%" and matches every group whose city or
     * country is non-null.
     */
    @NonNull
    public Observable<PopJoin> searchPopsByQuery(
        @NonNull ISQLiteDatabase db,
        @NonNull String query,
        @NonNull FilterPair... pairs
    ) {
        return Observable.defer(() -> searchPopsByQueryQuery(db, query, pairs));
    }

    /**
     * The default order is by country name; because rows are grouped by city and country, a
     * country can fill several consecutive rows.
     */
    @NonNull
    public Observable<PopJoin> searchPopsByCountry(
        @NonNull ISQLiteDatabase db,
        @NonNull String country
    ) {
        FilterPair sortByCountry = Filter.getAscOrderPair("pop_table_country");
        return searchPopsByCountry(db, country, sortByCountry);
    }

    @NonNull
    public Observable<PopJoin> searchPopsByCountry(
        @NonNull ISQLiteDatabase db,
        @NonNull String country,
        @NonNull FilterPair... pairs
    ) {
        return Observable.defer(() -> searchPopsByCountryQuery(db, country, pairs));
    }

    /**
     * The WHERE clause fixes the country code, so the default country-name pair does little; the
     * overload below takes other pairs.
     */
    @NonNull
    public Observable<PopJoin> getPopsByCountry(
        @NonNull ISQLiteDatabase db,
        @NonNull String countryCode
    ) {
        FilterPair sortByCountry = Filter.getAscOrderPair("pop_table_country");
        return getPopsByCountry(db, countryCode, sortByCountry);
    }

    @NonNull
    public Observable<PopJoin> getPopsByCountry(
        @NonNull ISQLiteDatabase db,
        @NonNull String countryCode,
        @NonNull FilterPair... pairs
    ) {
        return Observable.defer(() -> popsByCountryQuery(db, countryCode, pairs));
    }

    /**
     * Defaults to one ascending-city pair.
     */
    @NonNull
    public Observable<PopJoin> getPopsByCountryAndCity(
        @NonNull ISQLiteDatabase db,
        @NonNull String countryCode,
        @NonNull String city
    ) {
        FilterPair sortByCity = Filter.getAscOrderPair("pop_table_city");
        return getPopsByCountryAndCity(db, countryCode, city, sortByCity);
    }

    @NonNull
    public Observable<PopJoin> getPopsByCountryAndCity(
        @NonNull ISQLiteDatabase db,
        @NonNull String countryCode,
        @NonNull String city,
        @NonNull FilterPair... pairs
    ) {
        return Observable.defer(() -> popsByCountryAndCityQuery(db, countryCode, city, pairs));
    }

    /**
     * Accepts the protocol in any case; the overload below lowercases it before the query runs.
     */
    @NonNull
    public Observable<PopJoin> getPopsByCountryCodeAndCityByVpnProtocol(
        @NonNull ISQLiteDatabase db,
        @NonNull String countryCode,
        @NonNull String city,
        @NonNull String priorVPNProtocol
    ) {
        FilterPair sortByCity = Filter.getAscOrderPair("pop_table_city");
        return getPopsByCountryCodeAndCityByVpnProtocol(
            db,
            countryCode,
            city,
            priorVPNProtocol,
            sortByCity
        );
    }

    @NonNull
    public Observable<PopJoin> getPopsByCountryCodeAndCityByVpnProtocol(
        @NonNull ISQLiteDatabase db,
        @NonNull String countryCode,
        @NonNull String city,
        @NonNull String priorVPNProtocol,
        @NonNull FilterPair... pairs
    ) {
        // Lowercased before deferring, because the SQL compares protocol_table_name with =. The
        // root locale is used so the result does not depend on the device locale.
        String vpnProtocol = priorVPNProtocol.toLowerCase(Locale.ROOT);
        return Observable.defer(
            () ->
                getPopsByCountryCodeAndCityByVpnProtocolQuery(
                    db,
                    countryCode,
                    city,
                    vpnProtocol,
                    pairs
                )
        );
    }

    /**
     * Unlike the other public reads, this builds its SQL eagerly and relies on getPops for the
     * deferral. No FilterPair step is applied, and an unknown name or a pop without a qualifying
     * server matches no rows.
     */
    @NonNull
    public Observable<PopJoin> getPopByName(@NonNull ISQLiteDatabase db, @NonNull String popName) {
        String query =
            "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table " +
            "LEFT JOIN server_table ON server_table_pop = pop_table_name " +
            "LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name " +
            "LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name " +
            "LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name " +
            "WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 " +
            "AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 " +
            "AND pop_table_name = ? " +
            "GROUP BY pop_table_city,pop_table_country_code";
        return getPops(db, query, popName);
    }

    /**
     * Defers the query; the pairs are used as given.
     */
    @NonNull
    public Observable<PopJoin> getDistinctCities(
        @NonNull ISQLiteDatabase db,
        @NonNull String countryCode,
        @NonNull FilterPair... pairs
    ) {
        return Observable.defer(() -> getDistinctCitiesQuery(db, countryCode, pairs));
    }

    /**
     * Defaults to ascending city order, one row per city of the country.
     */
    @NonNull
    public Observable<PopJoin> getDistinctCities(
        @NonNull ISQLiteDatabase db,
        @NonNull String countryCode
    ) {
        FilterPair sortByCity = Filter.getAscOrderPair("pop_table_city");
        return getDistinctCities(db, countryCode, sortByCity);
    }

    /**
     * Defaults to ascending country-name order, one row per country code.
     */
    @NonNull
    public Observable<PopJoin> getDistinctCountries(@NonNull ISQLiteDatabase db) {
        FilterPair sortByCountry = Filter.getAscOrderPair("pop_table_country");
        return getDistinctCountries(db, sortByCountry);
    }

    @NonNull
    public Observable<PopJoin> getDistinctCountries(
        @NonNull final ISQLiteDatabase db,
        @NonNull FilterPair... pairs
    ) {
        return Observable.defer(() -> distinctCountriesQuery(db, pairs));
    }

    /**
     * Defaults to ascending city order for the substring search.
     */
    @NonNull
    public Observable<PopJoin> searchPopsByCity(
        @NonNull ISQLiteDatabase db,
        @NonNull String countryCode,
        @NonNull String city
    ) {
        FilterPair sortByCity = Filter.getAscOrderPair("pop_table_city");
        return searchPopsByCity(db, countryCode, city, sortByCity);
    }

    @NonNull
    public Observable<PopJoin> searchPopsByCity(
        @NonNull ISQLiteDatabase db,
        @NonNull String countryCode,
        @NonNull String city,
        @NonNull FilterPair... pairs
    ) {
        return Observable.defer(() -> searchPopsByCityQuery(db, countryCode, city, pairs));
    }

    /**
     * Runs the same SQL with the same bindings as searchPopsByCity, through
     * searchPopsByCountryCodeFilterByCity.
     */
    @NonNull
    public Observable<PopJoin> searchPopsByCountryCodeFilterByCityQuery(
        @NonNull ISQLiteDatabase db,
        @NonNull String countryCode,
        @NonNull String city,
        @NonNull FilterPair... pairs
    ) {
        return Observable.defer(() -> searchPopsByCountryCodeFilterByCity(db, countryCode, city, pairs));
    }

    /**
     * Applies no order pairs and no protocol filter.
     */
    @NonNull
    public Observable<PopJoin> searchPopsByCountryContains(
        @NonNull ISQLiteDatabase db,
        @NonNull String country
    ) {
        return Observable.defer(() -> searchPopsByCountryContainsQuery(db, country));
    }

    @NonNull
    public Observable<PopJoin> searchPopsByCountryContainsByVpnProtocol(
        @NonNull ISQLiteDatabase db,
        @NonNull String country,
        @NonNull String priorVPNProtocol
    ) {
        // Lowercased before deferring so the lambda captures the lowered value for the =
        // comparison; the country is left as typed, since the LIKE match ignores ASCII case.
        String vpnProtocol = priorVPNProtocol.toLowerCase();
        return Observable.defer(
            () -> searchPopsByCountryContainsByVpnProtocolQuery(db, vpnProtocol, country)
        );
    }

    /**
     * Neither the text nor the protocol is normalised here, so the protocol must equal the stored
     * protocol_table_name exactly.
     */
    @NonNull
    public Observable<PopJoin> searchFilteredPopQuery(
        @NonNull ISQLiteDatabase db,
        @NonNull String query,
        @NonNull String vpnProtocol,
        @NonNull FilterPair... pairs
    ) {
        return Observable.defer(
            () -> searchFilteredPopQueryQuery(db, query, vpnProtocol, pairs)
        );
    }
}
