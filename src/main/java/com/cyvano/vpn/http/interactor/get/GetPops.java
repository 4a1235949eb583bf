/*
 * Serves point-of-presence lookups by first taking a database handle from GetDatabase and then
 * running a PopJoinDao query on it, with small private helpers adapting argument order to the DAO
 * signatures. Several queries exist both plain and with FilterPair varargs. The list-returning
 * searches lower-case the query, gather all rows with toSortedList and order them through
 * PopQuerySort using that lowered query. The country searches that return single rows drop
 * repeated country codes with distinct. Protocol names are lowered with Locale.ROOT before they
 * reach the DAO.
 */
package com.cyvano.vpn.http.interactor.get;

import androidx.annotation.NonNull;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.vpn.db.sqlite.dao.PopJoinDao;
import com.cyvano.vpn.db.sqlite.filter.FilterPair;
import com.cyvano.vpn.db.sqlite.models.PopJoin;
import com.cyvano.vpn.http.interactor.function.PopQuerySort;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;

/**
 * Its only state is the two collaborators assigned once in the constructor.
 */
public class GetPops {
    private final GetDatabase getDatabase;
    private final PopJoinDao popJoinDao;

    @Inject
    public GetPops(final GetDatabase getDatabase, final PopJoinDao popJoinDao) {

        this.getDatabase = getDatabase;
        this.popJoinDao = popJoinDao;
    }

    /**
     * Emits one count: the distinct-country rows whose code equals the argument ignoring case, or
     * 0 when none match.
     */
    public Observable<Integer> countPopsForCountry(@NonNull String country) {
        return getDatabase.execute().flatMap(database -> countCountriesMatching(country, database));
    }

    /**
     * A call with no arguments binds to this overload rather than getAllPops(FilterPair...),
     * because Java prefers a non-varargs match, so the unfiltered DAO query runs.
     */
    public Observable<PopJoin> getAllPops() {
        return getDatabase.execute().flatMap(popJoinDao::getAllPops);
    }

    public Observable<PopJoin> getAllPopsByVpnProtocol(@NonNull String protocol) {
        // Locale.ROOT keeps the lowering independent of the device language, so "OpenVPN" always
        // reaches the DAO as "openvpn".
        final String lowerCaseVpnProtocol = protocol.toLowerCase(Locale.ROOT);

        return getDatabase.execute().flatMap(database -> fetchAllPopsByVpnProtocol(lowerCaseVpnProtocol, database));
    }

    /**
     * As with getAllPops, a call with only a country binds here instead of the varargs overload.
     */
    public Observable<PopJoin> getDistinctCities(String country) {
        return getDatabase.execute().flatMap(database -> fetchDistinctCities(country, database));
    }

    /**
     * A call with no arguments binds here, not to getDistinctCountries(FilterPair...).
     */
    public Observable<PopJoin> getDistinctCountries() {
        return getDatabase.execute().flatMap(popJoinDao::getDistinctCountries);
    }

    public Observable<PopJoin> getPopByServerPop(@NonNull String serverPop) {
        return getDatabase.execute().flatMap(database -> fetchPopByServerPop(serverPop, database));
    }

    /**
     * The city and the lowered query reach searchPopsByCity in that order. toSortedList waits for
     * the query to complete and then emits a single list, which is empty when no rows matched.
     */
    public Observable<List<PopJoin>> getPopsByCityQuery(String city, String query) {
        final String lowerQuery = query.toLowerCase();
        return getDatabase.execute()
                .flatMap(database -> fetchPopsByCitySearch(city, lowerQuery, database))
                .toSortedList((left, right) -> compareCitiesQuery(lowerQuery, left, right));
    }

    public Observable<PopJoin> getPopsByCountry(String country) {
        return getDatabase.execute().flatMap(database -> fetchPopsByCountry(country, database));
    }

    public Observable<PopJoin> getPopsByCountryAndCity(String country, String city) {
        return getDatabase.execute().flatMap(database -> fetchPopsByCountryAndCity(country, city, database));
    }

    public Observable<PopJoin> getPopsByCountryAndCityByVpnProtocol(String country, String city, String vpnProtocol) {
        // The protocol is lowered with Locale.ROOT, while country and city are passed through
        // unchanged.
        final String lowerCaseProtocol = vpnProtocol.toLowerCase(Locale.ROOT);

        return getDatabase.execute()
                .flatMap(database -> fetchPopsByCountryCityAndProtocol(country, city, lowerCaseProtocol, database));
    }

    /**
     * The filters array is captured by the lambda and handed to the DAO as given. A call without
     * filters passes a zero-length array.
     */
    public Observable<List<PopJoin>> getPopsByCountryCodeFilterByCityQuery(String countryCode, String query, FilterPair... filters) {
        final String lowerQuery = query.toLowerCase();
        return getDatabase.execute()
                .flatMap(database -> fetchPopsByCountryCodeFilterByCity(countryCode, lowerQuery, filters, database))
                .toSortedList((left, right) -> compareCitiesFiltered(lowerQuery, left, right));
    }

    /**
     * Results are ordered by country name, with both names lowered and the lowered query passed to
     * PopQuerySort.
     */
    public Observable<List<PopJoin>> getPopsByCountryQuery(String query) {
        final String lowerQuery = query.toLowerCase();

        return getDatabase.execute()
                .flatMap(database -> fetchPopsByCountryContains(lowerQuery, database))
                .toSortedList((left, right) -> compareCountries(lowerQuery, left, right));
    }

    /**
     * The protocol is lowered with Locale.ROOT and the query with the default locale. Rows are
     * sorted by country name against the lowered query.
     */
    public Observable<List<PopJoin>> getPopsByCountryQueryByVpnProtocol(String query, String vpnProtocol) {
        final String vpnProtocolInLowerCase = vpnProtocol.toLowerCase(Locale.ROOT);
        final String queryInLowerCase = query.toLowerCase();
        return getDatabase.execute()
                .flatMap(database -> fetchPopsByCountryContainsProtocol(queryInLowerCase, vpnProtocolInLowerCase, database))
                .toSortedList((left, right) -> compareCountriesProtocol(queryInLowerCase, left, right));
    }

    /**
     * Runs the same searchPopsByQuery lookup as getPopsFirstByCountryQuery. The only difference is
     * the sort: city first, with country as the tie-break.
     */
    public Observable<List<PopJoin>> getPopsFirstByCityQuery(String query, FilterPair... filters) {
        final String lowerQuery = query.toLowerCase();
        return getDatabase.execute()
                .flatMap(database -> fetchPopsFirstByCity(lowerQuery, filters, database))
                .toSortedList((left, right) -> compareCityThenCountry(lowerQuery, left, right));
    }

    /**
     * Same lookup as getPopsFirstByCityQuery, sorted country first and then by city.
     */
    public Observable<List<PopJoin>> getPopsFirstByCountryQuery(String query, FilterPair... filters) {
        final String lowerQuery = query.toLowerCase();
        return getDatabase.execute()
                .flatMap(database -> fetchPopsFirstByCountry(lowerQuery, filters, database))
                .toSortedList((left, right) -> compareCountryThenCity(lowerQuery, left, right));
    }

    /**
     * Unlike the list searches, the query string is passed on without lower-casing and the rows
     * are not sorted.
     */
    @NonNull
    public Observable<PopJoin> performFilteredPopQuery(String query, FilterPair... filters) {
        return getDatabase.execute().flatMap(database -> fetchFilteredPops(query, filters, database));
    }

    @NonNull
    public Observable<PopJoin> searchFilteredPopQuery(String query, String countryCode, FilterPair... filters) {
        return getDatabase.execute().flatMap(database -> fetchSearchFilteredPops(query, countryCode, filters, database));
    }

    public Observable<PopJoin> searchPopsByCity(String query, String city) {
        return getDatabase.execute().flatMap(database -> fetchSearchPopsByCity(query, city, database));
    }

    /**
     * distinct keeps the first row seen for each code. Rows coded DE, DE, FR therefore emit the
     * first DE row and the FR row.
     */
    public Observable<PopJoin> searchPopsByCountry(String query) {
        // One result per country code
        return getDatabase.execute()
                .flatMap(database -> fetchSearchPopsByCountry(query, database))
                .distinct(pop -> extractCountryCodeKey(pop));
    }

    /**
     * Filtered counterpart of getAllPops(), chosen whenever at least one FilterPair is passed.
     */
    public Observable<PopJoin> getAllPops(FilterPair... filters) {
        return getDatabase.execute().flatMap(database -> fetchAllPops(filters, database));
    }

    public Observable<PopJoin> getDistinctCities(String country, FilterPair... filters) {
        return getDatabase.execute().flatMap(database -> fetchDistinctCitiesFiltered(country, filters, database));
    }

    public Observable<PopJoin> getPopsByCountry(String country, FilterPair... filters) {
        return getDatabase.execute().flatMap(database -> fetchPopsByCountryFiltered(country, filters, database));
    }

    public Observable<PopJoin> getPopsByCountryAndCity(String country, String city, FilterPair... filters) {
        return getDatabase.execute()
                .flatMap(database -> fetchPopsByCountryAndCityFiltered(country, city, filters, database));
    }

    public Observable<PopJoin> searchPopsByCity(String query, String city, FilterPair... filters) {
        return getDatabase.execute().flatMap(database -> fetchSearchPopsByCityFiltered(query, city, filters, database));
    }

    public Observable<PopJoin> getDistinctCountries(FilterPair... filters) {
        return getDatabase.execute().flatMap(database -> fetchDistinctCountries(filters, database));
    }

    public Observable<PopJoin> searchPopsByCountry(String query, FilterPair... filters) {
        // One result per country code
        return getDatabase.execute()
                .flatMap(database -> fetchSearchPopsByCountryFiltered(query, filters, database))
                .distinct(pop -> extractCountryCode(pop));
    }

    /**
     * Returns a boxed Boolean for use as the filter predicate. The comparison ignores case, so the
     * query "de" matches the code "DE".
     */
    private static Boolean isMatchingCountryCode(String query, PopJoin pop) {
        return Boolean.valueOf(pop.getPop().getCountryCode().equalsIgnoreCase(query));
    }

    /**
     * Works over getDistinctCountries, so each country is counted at most as often as that query
     * emits it. count emits one Integer once the filtered source completes. Example: distinct
     * codes DE, FR and IT with the query "fr" give 1.
     */
    private Observable<Integer> countCountriesMatching(String query, ISQLiteDatabase db) {
        return popJoinDao.getDistinctCountries(db).filter(pop -> isMatchingCountryCode(query, pop)).count();
    }

    /**
     * Both city names are lowered before the comparison, and the lowered query goes to
     * PopQuerySort as its third argument. The boxed Integer result is the form toSortedList's
     * comparison function takes.
     */
    private static Integer compareCitiesQuery(String sort, PopJoin left, PopJoin right) {
        return PopQuerySort.compare(left.getPop().getCity().toLowerCase(), right.getPop().getCity().toLowerCase(), sort);
    }

    /**
     * Same body as compareCitiesQuery, used for the country-code city search.
     */
    private static Integer compareCitiesFiltered(String sort, PopJoin left, PopJoin right) {
        return PopQuerySort.compare(left.getPop().getCity().toLowerCase(), right.getPop().getCity().toLowerCase(), sort);
    }

    private static Integer compareCountries(String sort, PopJoin left, PopJoin right) {
        return PopQuerySort.compare(left.getPop().getCountry().toLowerCase(), right.getPop().getCountry().toLowerCase(), sort);
    }

    /**
     * Same body as compareCountries, used for the protocol-restricted country search.
     */
    private static Integer compareCountriesProtocol(String sort, PopJoin left, PopJoin right) {
        return PopQuerySort.compare(left.getPop().getCountry().toLowerCase(), right.getPop().getCountry().toLowerCase(), sort);
    }

    /**
     * A non-zero city result decides the order, and only equal cities fall through to the country
     * comparison. Example: two rows in "paris" with countries "france" and "usa" are ordered by
     * comparing "france" with "usa".
     */
    private static Integer compareCityThenCountry(String sort, PopJoin left, PopJoin right) {
        int result = PopQuerySort.compare(left.getPop().getCity().toLowerCase(), right.getPop().getCity().toLowerCase(), sort);
        if (result != 0) {
            return result;
        }
        return PopQuerySort.compare(left.getPop().getCountry().toLowerCase(), right.getPop().getCountry().toLowerCase(), sort);
    }

    /**
     * Mirror of compareCityThenCountry: the country decides first, and the city breaks ties
     * between rows of the same country.
     */
    private static Integer compareCountryThenCity(String sort, PopJoin left, PopJoin right) {
        int result = PopQuerySort.compare(left.getPop().getCountry().toLowerCase(), right.getPop().getCountry().toLowerCase(), sort);
        if (result != 0) {
            return result;
        }
        return PopQuerySort.compare(left.getPop().getCity().toLowerCase(), right.getPop().getCity().toLowerCase(), sort);
    }

    private Observable<PopJoin> fetchAllPops(FilterPair[] filters, ISQLiteDatabase db) {
        return popJoinDao.getAllPops(db, filters);
    }

    private Observable<PopJoin> fetchAllPopsByVpnProtocol(String protocol, ISQLiteDatabase db) {
        return popJoinDao.getAllPopsByVpnProtocol(db, protocol);
    }

    private Observable<PopJoin> fetchDistinctCities(String country, ISQLiteDatabase db) {
        return popJoinDao.getDistinctCities(db, country);
    }

    private Observable<PopJoin> fetchDistinctCitiesFiltered(String country, FilterPair[] filters, ISQLiteDatabase db) {
        return popJoinDao.getDistinctCities(db, country, filters);
    }

    private Observable<PopJoin> fetchDistinctCountries(FilterPair[] filters, ISQLiteDatabase db) {
        return popJoinDao.getDistinctCountries(db, filters);
    }

    private Observable<PopJoin> fetchPopByServerPop(String serverPop, ISQLiteDatabase db) {
        return popJoinDao.getPopByName(db, serverPop);
    }

    /**
     * Whatever arrives first is passed to the DAO right after the database. getPopsByCityQuery
     * supplies the city there, then the lowered query.
     */
    private Observable<PopJoin> fetchPopsByCitySearch(String query, String country, ISQLiteDatabase db) {
        return popJoinDao.searchPopsByCity(db, query, country);
    }

    private Observable<PopJoin> fetchPopsByCountry(String country, ISQLiteDatabase db) {
        return popJoinDao.getPopsByCountry(db, country);
    }

    private Observable<PopJoin> fetchPopsByCountryFiltered(String country, FilterPair[] filters, ISQLiteDatabase db) {
        return popJoinDao.getPopsByCountry(db, country, filters);
    }

    private Observable<PopJoin> fetchPopsByCountryAndCity(String country, String city, ISQLiteDatabase db) {
        return popJoinDao.getPopsByCountryAndCity(db, country, city);
    }

    private Observable<PopJoin> fetchPopsByCountryAndCityFiltered(String country, String city, FilterPair[] filters, ISQLiteDatabase db) {
        return popJoinDao.getPopsByCountryAndCity(db, country, city, filters);
    }

    /**
     * The second string is passed in the DAO's city position.
     */
    private Observable<PopJoin> fetchPopsByCountryCityAndProtocol(String country, String query, String protocol, ISQLiteDatabase db) {
        return popJoinDao.getPopsByCountryCodeAndCityByVpnProtocol(db, country, query, protocol);
    }

    private Observable<PopJoin> fetchPopsByCountryCodeFilterByCity(String countryCode, String query, FilterPair[] filters, ISQLiteDatabase db) {
        return popJoinDao.searchPopsByCountryCodeFilterByCityQuery(db, countryCode, query, filters);
    }

    private Observable<PopJoin> fetchPopsByCountryContains(String query, ISQLiteDatabase db) {
        return popJoinDao.searchPopsByCountryContains(db, query);
    }

    private Observable<PopJoin> fetchPopsByCountryContainsProtocol(String query, String protocol, ISQLiteDatabase db) {
        return popJoinDao.searchPopsByCountryContainsByVpnProtocol(db, query, protocol);
    }

    /**
     * Same DAO call as fetchPopsFirstByCountry. Ordering is applied afterwards by the caller.
     */
    private Observable<PopJoin> fetchPopsFirstByCity(String query, FilterPair[] filters, ISQLiteDatabase db) {
        return popJoinDao.searchPopsByQuery(db, query, filters);
    }

    private Observable<PopJoin> fetchPopsFirstByCountry(String query, FilterPair[] filters, ISQLiteDatabase db) {
        return popJoinDao.searchPopsByQuery(db, query, filters);
    }

    private Observable<PopJoin> fetchFilteredPops(String strQuery, FilterPair[] filters, ISQLiteDatabase db) {
        return popJoinDao.performFilteredPopQuery(db, strQuery, filters);
    }

    /**
     * The value here is the countryCode from searchFilteredPopQuery, passed on in this position.
     */
    private Observable<PopJoin> fetchSearchFilteredPops(String strQuery, String city, FilterPair[] filters, ISQLiteDatabase db) {
        return popJoinDao.searchFilteredPopQuery(db, strQuery, city, filters);
    }

    private Observable<PopJoin> fetchSearchPopsByCity(String query, String city, ISQLiteDatabase db) {
        return popJoinDao.searchPopsByCity(db, query, city);
    }

    private Observable<PopJoin> fetchSearchPopsByCityFiltered(String query, String city, FilterPair[] filters, ISQLiteDatabase db) {
        return popJoinDao.searchPopsByCity(db, query, city, filters);
    }

    private Observable<PopJoin> fetchSearchPopsByCountry(String query, ISQLiteDatabase db) {
        return popJoinDao.searchPopsByCountry(db, query);
    }

    private Observable<PopJoin> fetchSearchPopsByCountryFiltered(String query, FilterPair[] filters, ISQLiteDatabase db) {
        return popJoinDao.searchPopsByCountry(db, query, filters);
    }

    /**
     * Bridge for the query function objects: the country, city and protocol query.
     */
    public static Observable<PopJoin> keyValueArgumentQuery(GetPops instance, String country, String city, String protocol, ISQLiteDatabase db) {
        // Lets code holding a GetPops and an open database run the private country, city and
        // protocol query directly, skipping GetDatabase.
        return instance.fetchPopsByCountryCityAndProtocol(country, city, protocol, db);
    }

    /**
     * Key function for distinct in searchPopsByCountry(String). The filtered overload uses
     * extractCountryCode, which returns the same value.
     */
    public static String extractCountryCodeKey(PopJoin pop) {
        return pop.getPop().getCountryCode();
    }

    public static String extractCountryCode(PopJoin pop) {
        return pop.getPop().getCountryCode();
    }
}
