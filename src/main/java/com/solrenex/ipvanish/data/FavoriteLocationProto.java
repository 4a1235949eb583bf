package com.solrenex.ipvanish.data;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class FavoriteLocationProto extends GeneratedMessageLite<FavoriteLocationProto, FavoriteLocationProto.Builder>
        implements FavoriteLocationProtoOrBuilder {
    private static final FavoriteLocationProto DEFAULT_INSTANCE;
    public static final int CITIES_FIELD_NUMBER = 2;
    public static final int COUNTRIES_FIELD_NUMBER = 1;
    private static volatile Parser<FavoriteLocationProto> PARSER;
    private Internal.ProtobufList<FavoriteCity> cities_ = emptyProtobufList();
    private Internal.ProtobufList<FavoriteCountry> countries_ = emptyProtobufList();

    private FavoriteLocationProto() {
    }

    private void addAllCities(Iterable<? extends FavoriteCity> iterable) {
        ensureCitiesIsMutable();
        AbstractMessageLite.addAll(iterable, this.cities_);
    }

    private void addAllCountries(Iterable<? extends FavoriteCountry> iterable) {
        ensureCountriesIsMutable();
        AbstractMessageLite.addAll(iterable, this.countries_);
    }

    private void addCities(FavoriteCity favoriteCity) {
        Objects.requireNonNull(favoriteCity);
        ensureCitiesIsMutable();
        this.cities_.add(favoriteCity);
    }

    private void addCountries(FavoriteCountry favoriteCountry) {
        Objects.requireNonNull(favoriteCountry);
        ensureCountriesIsMutable();
        this.countries_.add(favoriteCountry);
    }

    private void clearCities() {
        this.cities_ = emptyProtobufList();
    }

    private void clearCountries() {
        this.countries_ = emptyProtobufList();
    }

    private void ensureCitiesIsMutable() {
        Internal.ProtobufList<FavoriteCity> protobufList = this.cities_;
        if (!protobufList.isModifiable()) {
            this.cities_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void ensureCountriesIsMutable() {
        Internal.ProtobufList<FavoriteCountry> protobufList = this.countries_;
        if (!protobufList.isModifiable()) {
            this.countries_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static FavoriteLocationProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FavoriteLocationProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FavoriteLocationProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<FavoriteLocationProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeCities(int i) {
        ensureCitiesIsMutable();
        this.cities_.remove(i);
    }

    private void removeCountries(int i) {
        ensureCountriesIsMutable();
        this.countries_.remove(i);
    }

    private void setCities(int i, FavoriteCity favoriteCity) {
        Objects.requireNonNull(favoriteCity);
        ensureCitiesIsMutable();
        this.cities_.set(i, favoriteCity);
    }

    private void setCountries(int i, FavoriteCountry favoriteCountry) {
        Objects.requireNonNull(favoriteCountry);
        ensureCountriesIsMutable();
        this.countries_.set(i, favoriteCountry);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new FavoriteLocationProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u001b", new Object[]{"countries_", FavoriteCountry.class, "cities_", FavoriteCity.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FavoriteLocationProto> parser = PARSER;
                if (parser == null) {
                    synchronized (FavoriteLocationProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.solrenex.ipvanish.data.FavoriteLocationProtoOrBuilder
    public FavoriteCity getCities(int i) {
        return this.cities_.get(i);
    }

    @Override // com.solrenex.ipvanish.data.FavoriteLocationProtoOrBuilder
    public int getCitiesCount() {
        return this.cities_.size();
    }

    @Override // com.solrenex.ipvanish.data.FavoriteLocationProtoOrBuilder
    public List<FavoriteCity> getCitiesList() {
        return this.cities_;
    }

    public FavoriteCityOrBuilder getCitiesOrBuilder(int i) {
        return this.cities_.get(i);
    }

    public List<? extends FavoriteCityOrBuilder> getCitiesOrBuilderList() {
        return this.cities_;
    }

    @Override // com.solrenex.ipvanish.data.FavoriteLocationProtoOrBuilder
    public FavoriteCountry getCountries(int i) {
        return this.countries_.get(i);
    }

    @Override // com.solrenex.ipvanish.data.FavoriteLocationProtoOrBuilder
    public int getCountriesCount() {
        return this.countries_.size();
    }

    @Override // com.solrenex.ipvanish.data.FavoriteLocationProtoOrBuilder
    public List<FavoriteCountry> getCountriesList() {
        return this.countries_;
    }

    public FavoriteCountryOrBuilder getCountriesOrBuilder(int i) {
        return this.countries_.get(i);
    }

    public List<? extends FavoriteCountryOrBuilder> getCountriesOrBuilderList() {
        return this.countries_;
    }

    static {
        FavoriteLocationProto defaultInstance = new FavoriteLocationProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FavoriteLocationProto.class, defaultInstance);
    }

    public static Builder newBuilder(FavoriteLocationProto favoriteLocationProto) {
        return DEFAULT_INSTANCE.createBuilder(favoriteLocationProto);
    }

    public static FavoriteLocationProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static FavoriteLocationProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static FavoriteLocationProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addCities(int i, FavoriteCity favoriteCity) {
        Objects.requireNonNull(favoriteCity);
        ensureCitiesIsMutable();
        this.cities_.add(i, favoriteCity);
    }

    private void addCountries(int i, FavoriteCountry favoriteCountry) {
        Objects.requireNonNull(favoriteCountry);
        ensureCountriesIsMutable();
        this.countries_.add(i, favoriteCountry);
    }

    public static FavoriteLocationProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static FavoriteLocationProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static FavoriteLocationProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static FavoriteLocationProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FavoriteLocationProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static FavoriteLocationProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static FavoriteLocationProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FavoriteLocationProto, Builder>
            implements FavoriteLocationProtoOrBuilder {
        public Builder addAllCities(Iterable<? extends FavoriteCity> iterable) {
            copyOnWrite();
            this.instance.addAllCities(iterable);
            return this;
        }

        public Builder addAllCountries(Iterable<? extends FavoriteCountry> iterable) {
            copyOnWrite();
            this.instance.addAllCountries(iterable);
            return this;
        }

        public Builder addCities(FavoriteCity favoriteCity) {
            copyOnWrite();
            this.instance.addCities(favoriteCity);
            return this;
        }

        public Builder addCountries(FavoriteCountry favoriteCountry) {
            copyOnWrite();
            this.instance.addCountries(favoriteCountry);
            return this;
        }

        public Builder clearCities() {
            copyOnWrite();
            this.instance.clearCities();
            return this;
        }

        public Builder clearCountries() {
            copyOnWrite();
            this.instance.clearCountries();
            return this;
        }

        @Override // com.solrenex.ipvanish.data.FavoriteLocationProtoOrBuilder
        public FavoriteCity getCities(int i) {
            return this.instance.getCities(i);
        }

        @Override // com.solrenex.ipvanish.data.FavoriteLocationProtoOrBuilder
        public int getCitiesCount() {
            return this.instance.getCitiesCount();
        }

        @Override // com.solrenex.ipvanish.data.FavoriteLocationProtoOrBuilder
        public List<FavoriteCity> getCitiesList() {
            return Collections.unmodifiableList(this.instance.getCitiesList());
        }

        @Override // com.solrenex.ipvanish.data.FavoriteLocationProtoOrBuilder
        public FavoriteCountry getCountries(int i) {
            return this.instance.getCountries(i);
        }

        @Override // com.solrenex.ipvanish.data.FavoriteLocationProtoOrBuilder
        public int getCountriesCount() {
            return this.instance.getCountriesCount();
        }

        @Override // com.solrenex.ipvanish.data.FavoriteLocationProtoOrBuilder
        public List<FavoriteCountry> getCountriesList() {
            return Collections.unmodifiableList(this.instance.getCountriesList());
        }

        public Builder removeCities(int i) {
            copyOnWrite();
            this.instance.removeCities(i);
            return this;
        }

        public Builder removeCountries(int i) {
            copyOnWrite();
            this.instance.removeCountries(i);
            return this;
        }

        public Builder setCities(int i, FavoriteCity favoriteCity) {
            copyOnWrite();
            this.instance.setCities(i, favoriteCity);
            return this;
        }

        public Builder setCountries(int i, FavoriteCountry favoriteCountry) {
            copyOnWrite();
            this.instance.setCountries(i, favoriteCountry);
            return this;
        }

        private Builder() {
            super(FavoriteLocationProto.DEFAULT_INSTANCE);
        }

        public Builder addCities(int i, FavoriteCity favoriteCity) {
            copyOnWrite();
            this.instance.addCities(i, favoriteCity);
            return this;
        }

        public Builder addCountries(int i, FavoriteCountry favoriteCountry) {
            copyOnWrite();
            this.instance.addCountries(i, favoriteCountry);
            return this;
        }

        public Builder setCities(int i, FavoriteCity.Builder builder) {
            copyOnWrite();
            this.instance.setCities(i, builder.build());
            return this;
        }

        public Builder setCountries(int i, FavoriteCountry.Builder builder) {
            copyOnWrite();
            this.instance.setCountries(i, builder.build());
            return this;
        }

        public Builder addCities(FavoriteCity.Builder builder) {
            copyOnWrite();
            this.instance.addCities(builder.build());
            return this;
        }

        public Builder addCountries(FavoriteCountry.Builder builder) {
            copyOnWrite();
            this.instance.addCountries(builder.build());
            return this;
        }

        public Builder addCities(int i, FavoriteCity.Builder builder) {
            copyOnWrite();
            this.instance.addCities(i, builder.build());
            return this;
        }

        public Builder addCountries(int i, FavoriteCountry.Builder builder) {
            copyOnWrite();
            this.instance.addCountries(i, builder.build());
            return this;
        }
    }

    public static final class FavoriteCountry extends GeneratedMessageLite<FavoriteCountry, FavoriteCountry.Builder>
            implements FavoriteCountryOrBuilder {
        public static final int CODE_FIELD_NUMBER = 1;
        private static final FavoriteCountry DEFAULT_INSTANCE;
        public static final int LASTAVAILABLEDATE_FIELD_NUMBER = 3;
        private static volatile Parser<FavoriteCountry> PARSER;
        private String code_ = "";
        private long lastAvailableDate_;

        private FavoriteCountry() {
        }

        private void clearCode() {
            this.code_ = getDefaultInstance().getCode();
        }

        private void clearLastAvailableDate() {
            this.lastAvailableDate_ = 0;
        }

        public static FavoriteCountry getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static FavoriteCountry parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static FavoriteCountry parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<FavoriteCountry> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCode(String str) {
            Objects.requireNonNull(str);
            this.code_ = str;
        }

        private void setCodeBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.code_ = byteString.toStringUtf8();
        }

        private void setLastAvailableDate(long j) {
            this.lastAvailableDate_ = j;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new FavoriteCountry();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0003\u0002\u0000\u0000\u0000\u0001Ȉ\u0003\u0002", new Object[]{"code_", "lastAvailableDate_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<FavoriteCountry> parser = PARSER;
                    if (parser == null) {
                        synchronized (FavoriteCountry.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.solrenex.ipvanish.data.FavoriteLocationProto.FavoriteCountryOrBuilder
        public String getCode() {
            return this.code_;
        }

        @Override // com.solrenex.ipvanish.data.FavoriteLocationProto.FavoriteCountryOrBuilder
        public ByteString getCodeBytes() {
            return ByteString.copyFromUtf8(this.code_);
        }

        @Override // com.solrenex.ipvanish.data.FavoriteLocationProto.FavoriteCountryOrBuilder
        public long getLastAvailableDate() {
            return this.lastAvailableDate_;
        }

        static {
            FavoriteCountry defaultInstance = new FavoriteCountry();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(FavoriteCountry.class, defaultInstance);
        }

        public static Builder newBuilder(FavoriteCountry favoriteCountry) {
            return DEFAULT_INSTANCE.createBuilder(favoriteCountry);
        }

        public static FavoriteCountry parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static FavoriteCountry parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static FavoriteCountry parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static FavoriteCountry parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static FavoriteCountry parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static FavoriteCountry parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static FavoriteCountry parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static FavoriteCountry parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static FavoriteCountry parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static FavoriteCountry parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<FavoriteCountry, Builder>
                implements FavoriteCountryOrBuilder {
            public Builder clearCode() {
                copyOnWrite();
                this.instance.clearCode();
                return this;
            }

            public Builder clearLastAvailableDate() {
                copyOnWrite();
                this.instance.clearLastAvailableDate();
                return this;
            }

            @Override // com.solrenex.ipvanish.data.FavoriteLocationProto.FavoriteCountryOrBuilder
            public String getCode() {
                return this.instance.getCode();
            }

            @Override // com.solrenex.ipvanish.data.FavoriteLocationProto.FavoriteCountryOrBuilder
            public ByteString getCodeBytes() {
                return this.instance.getCodeBytes();
            }

            @Override // com.solrenex.ipvanish.data.FavoriteLocationProto.FavoriteCountryOrBuilder
            public long getLastAvailableDate() {
                return this.instance.getLastAvailableDate();
            }

            public Builder setCode(String str) {
                copyOnWrite();
                this.instance.setCode(str);
                return this;
            }

            public Builder setCodeBytes(ByteString byteString) {
                copyOnWrite();
                this.instance.setCodeBytes(byteString);
                return this;
            }

            public Builder setLastAvailableDate(long j) {
                copyOnWrite();
                this.instance.setLastAvailableDate(j);
                return this;
            }

            private Builder() {
                super(FavoriteCountry.DEFAULT_INSTANCE);
            }
        }
    }

    public interface FavoriteCountryOrBuilder extends MessageLiteOrBuilder {
        String getCode();

        ByteString getCodeBytes();

        long getLastAvailableDate();
    }

    public static final class FavoriteCity extends GeneratedMessageLite<FavoriteCity, FavoriteCity.Builder>
            implements FavoriteCityOrBuilder {
        public static final int COUNTRYCODE_FIELD_NUMBER = 2;
        private static final FavoriteCity DEFAULT_INSTANCE;
        public static final int LASTAVAILABLEDATE_FIELD_NUMBER = 4;
        public static final int NAME_FIELD_NUMBER = 1;
        private static volatile Parser<FavoriteCity> PARSER;
        private String name_ = "";
        private String countryCode_ = "";
        private long lastAvailableDate_;

        private FavoriteCity() {
        }

        private void clearCountryCode() {
            this.countryCode_ = getDefaultInstance().getCountryCode();
        }

        private void clearLastAvailableDate() {
            this.lastAvailableDate_ = 0;
        }

        private void clearName() {
            this.name_ = getDefaultInstance().getName();
        }

        public static FavoriteCity getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static FavoriteCity parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static FavoriteCity parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<FavoriteCity> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCountryCode(String str) {
            Objects.requireNonNull(str);
            this.countryCode_ = str;
        }

        private void setCountryCodeBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.countryCode_ = byteString.toStringUtf8();
        }

        private void setLastAvailableDate(long j) {
            this.lastAvailableDate_ = j;
        }

        private void setName(String str) {
            Objects.requireNonNull(str);
            this.name_ = str;
        }

        private void setNameBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.name_ = byteString.toStringUtf8();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new FavoriteCity();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0004\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0004\u0002", new Object[]{"name_", "countryCode_", "lastAvailableDate_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<FavoriteCity> parser = PARSER;
                    if (parser == null) {
                        synchronized (FavoriteCity.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.solrenex.ipvanish.data.FavoriteLocationProto.FavoriteCityOrBuilder
        public String getCountryCode() {
            return this.countryCode_;
        }

        @Override // com.solrenex.ipvanish.data.FavoriteLocationProto.FavoriteCityOrBuilder
        public ByteString getCountryCodeBytes() {
            return ByteString.copyFromUtf8(this.countryCode_);
        }

        @Override // com.solrenex.ipvanish.data.FavoriteLocationProto.FavoriteCityOrBuilder
        public long getLastAvailableDate() {
            return this.lastAvailableDate_;
        }

        @Override // com.solrenex.ipvanish.data.FavoriteLocationProto.FavoriteCityOrBuilder
        public String getName() {
            return this.name_;
        }

        @Override // com.solrenex.ipvanish.data.FavoriteLocationProto.FavoriteCityOrBuilder
        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        static {
            FavoriteCity defaultInstance = new FavoriteCity();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(FavoriteCity.class, defaultInstance);
        }

        public static Builder newBuilder(FavoriteCity favoriteCity) {
            return DEFAULT_INSTANCE.createBuilder(favoriteCity);
        }

        public static FavoriteCity parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static FavoriteCity parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static FavoriteCity parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static FavoriteCity parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static FavoriteCity parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static FavoriteCity parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static FavoriteCity parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static FavoriteCity parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static FavoriteCity parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static FavoriteCity parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<FavoriteCity, Builder>
                implements FavoriteCityOrBuilder {
            public Builder clearCountryCode() {
                copyOnWrite();
                this.instance.clearCountryCode();
                return this;
            }

            public Builder clearLastAvailableDate() {
                copyOnWrite();
                this.instance.clearLastAvailableDate();
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                this.instance.clearName();
                return this;
            }

            @Override // com.solrenex.ipvanish.data.FavoriteLocationProto.FavoriteCityOrBuilder
            public String getCountryCode() {
                return this.instance.getCountryCode();
            }

            @Override // com.solrenex.ipvanish.data.FavoriteLocationProto.FavoriteCityOrBuilder
            public ByteString getCountryCodeBytes() {
                return this.instance.getCountryCodeBytes();
            }

            @Override // com.solrenex.ipvanish.data.FavoriteLocationProto.FavoriteCityOrBuilder
            public long getLastAvailableDate() {
                return this.instance.getLastAvailableDate();
            }

            @Override // com.solrenex.ipvanish.data.FavoriteLocationProto.FavoriteCityOrBuilder
            public String getName() {
                return this.instance.getName();
            }

            @Override // com.solrenex.ipvanish.data.FavoriteLocationProto.FavoriteCityOrBuilder
            public ByteString getNameBytes() {
                return this.instance.getNameBytes();
            }

            public Builder setCountryCode(String str) {
                copyOnWrite();
                this.instance.setCountryCode(str);
                return this;
            }

            public Builder setCountryCodeBytes(ByteString byteString) {
                copyOnWrite();
                this.instance.setCountryCodeBytes(byteString);
                return this;
            }

            public Builder setLastAvailableDate(long j) {
                copyOnWrite();
                this.instance.setLastAvailableDate(j);
                return this;
            }

            public Builder setName(String str) {
                copyOnWrite();
                this.instance.setName(str);
                return this;
            }

            public Builder setNameBytes(ByteString byteString) {
                copyOnWrite();
                this.instance.setNameBytes(byteString);
                return this;
            }

            private Builder() {
                super(FavoriteCity.DEFAULT_INSTANCE);
            }
        }
    }

    public interface FavoriteCityOrBuilder extends MessageLiteOrBuilder {
        String getCountryCode();

        ByteString getCountryCodeBytes();

        long getLastAvailableDate();

        String getName();

        ByteString getNameBytes();
    }
}
