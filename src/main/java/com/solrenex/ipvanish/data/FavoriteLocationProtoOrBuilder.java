package com.solrenex.ipvanish.data;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Implemented by the message and its Builder: the favorite countries and cities.
 */
public interface FavoriteLocationProtoOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>repeated FavoriteCountry countries = 1;</code>
     */
    List<FavoriteLocationProto.FavoriteCountry> getCountriesList();

    /**
     * index must be from 0 to getCountriesCount() - 1.
     */
    FavoriteLocationProto.FavoriteCountry getCountries(int index);

    int getCountriesCount();

    /**
     * <code>repeated FavoriteCity cities = 2;</code>
     */
    List<FavoriteLocationProto.FavoriteCity> getCitiesList();

    /**
     * index must be from 0 to getCitiesCount() - 1.
     */
    FavoriteLocationProto.FavoriteCity getCities(int index);

    int getCitiesCount();
}
