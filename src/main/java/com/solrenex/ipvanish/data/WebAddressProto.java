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

/**
 * Generated protobuf lite message holding a list of {@link WebAddress} entries.
 */
public final class WebAddressProto extends
        GeneratedMessageLite<WebAddressProto, WebAddressProto.Builder> implements
        WebAddressProtoOrBuilder {
  private WebAddressProto() {
    webAddresses_ = emptyProtobufList();
  }
  public static final class WebAddress extends
          GeneratedMessageLite<WebAddress, WebAddress.Builder> implements
          WebAddressOrBuilder {
    private WebAddress() {
      webAddressName_ = "";
      webAddressAlias_ = "";
    }
    public static final int WEBADDRESSNAME_FIELD_NUMBER = 1;
    private String webAddressName_;
    /**
     * <code>string webAddressName = 1;</code>
     */
    @Override
    public String getWebAddressName() {
      return webAddressName_;
    }
    /**
     * <code>string webAddressName = 1;</code>
     */
    @Override
    public ByteString
    getWebAddressNameBytes() {
      return ByteString.copyFromUtf8(webAddressName_);
    }

    private void setWebAddressName(
            String value) {
      Objects.requireNonNull(value);

      webAddressName_ = value;
    }

    private void clearWebAddressName() {

      webAddressName_ = getDefaultInstance().getWebAddressName();
    }

    private void setWebAddressNameBytes(
            ByteString value) {
      checkByteStringIsUtf8(value);
      webAddressName_ = value.toStringUtf8();

    }

    public static final int WEBADDRESSALIAS_FIELD_NUMBER = 2;
    private String webAddressAlias_;
    /**
     * <code>string webAddressAlias = 2;</code>
     */
    @Override
    public String getWebAddressAlias() {
      return webAddressAlias_;
    }
    /**
     * <code>string webAddressAlias = 2;</code>
     */
    @Override
    public ByteString
    getWebAddressAliasBytes() {
      return ByteString.copyFromUtf8(webAddressAlias_);
    }

    private void setWebAddressAlias(
            String value) {
      Objects.requireNonNull(value);

      webAddressAlias_ = value;
    }

    private void clearWebAddressAlias() {

      webAddressAlias_ = getDefaultInstance().getWebAddressAlias();
    }

    private void setWebAddressAliasBytes(
            ByteString value) {
      checkByteStringIsUtf8(value);
      webAddressAlias_ = value.toStringUtf8();

    }

    public static WebAddress parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WebAddress parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WebAddress parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WebAddress parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WebAddress parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WebAddress parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WebAddress parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }

    public static WebAddress parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WebAddress parseDelimitedFrom(InputStream input)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WebAddress parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WebAddress parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }

    public static WebAddress parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WebAddress.Builder newBuilder() {
      return (WebAddress.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static WebAddress.Builder newBuilder(WebAddress prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@link WebAddress}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    WebAddress, WebAddress.Builder> implements
            WebAddressOrBuilder {
      // Construct using com.solrenex.ipvanish.data.WebAddressProto.WebAddress.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string webAddressName = 1;</code>
       */
      @Override
      public String getWebAddressName() {

        return instance.getWebAddressName();
      }
      /**
       * <code>string webAddressName = 1;</code>
       */
      @Override
      public ByteString
      getWebAddressNameBytes() {
        return instance.getWebAddressNameBytes();
      }
      /**
       * <code>string webAddressName = 1;</code>
       */
      public Builder setWebAddressName(
              String value) {
        copyOnWrite();
        instance.setWebAddressName(value);
        return this;
      }
      /**
       * <code>string webAddressName = 1;</code>
       */
      public Builder clearWebAddressName() {
        copyOnWrite();
        instance.clearWebAddressName();
        return this;
      }
      /**
       * <code>string webAddressName = 1;</code>
       */
      public Builder setWebAddressNameBytes(
              ByteString value) {
        copyOnWrite();
        instance.setWebAddressNameBytes(value);
        return this;
      }

      /**
       * <code>string webAddressAlias = 2;</code>
       */
      @Override
      public String getWebAddressAlias() {

        return instance.getWebAddressAlias();
      }
      /**
       * <code>string webAddressAlias = 2;</code>
       */
      @Override
      public ByteString
      getWebAddressAliasBytes() {
        return instance.getWebAddressAliasBytes();
      }
      /**
       * <code>string webAddressAlias = 2;</code>
       */
      public Builder setWebAddressAlias(
              String value) {
        copyOnWrite();
        instance.setWebAddressAlias(value);
        return this;
      }
      /**
       * <code>string webAddressAlias = 2;</code>
       */
      public Builder clearWebAddressAlias() {
        copyOnWrite();
        instance.clearWebAddressAlias();
        return this;
      }
      /**
       * <code>string webAddressAlias = 2;</code>
       */
      public Builder setWebAddressAliasBytes(
              ByteString value) {
        copyOnWrite();
        instance.setWebAddressAliasBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new WebAddress();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
                  "webAddressName_",
                  "webAddressAlias_",
          };
          String info =
                  "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                          "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<WebAddress> parser = PARSER;
          if (parser == null) {
            synchronized (WebAddress.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<WebAddress>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final WebAddress DEFAULT_INSTANCE;
    static {
      WebAddress defaultInstance = new WebAddress();

      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
              WebAddress.class, defaultInstance);
    }

    public static WebAddress getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<WebAddress> PARSER;

    public static Parser<WebAddress> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface WebAddressOrBuilder extends
          MessageLiteOrBuilder {

    /**
     * <code>string webAddressName = 1;</code>
     */
    String getWebAddressName();
    /**
     * <code>string webAddressName = 1;</code>
     */
    ByteString
    getWebAddressNameBytes();

    /**
     * <code>string webAddressAlias = 2;</code>
     */
    String getWebAddressAlias();
    /**
     * <code>string webAddressAlias = 2;</code>
     */
    ByteString
    getWebAddressAliasBytes();
  }

  public static final int WEBADDRESSES_FIELD_NUMBER = 1;
  private Internal.ProtobufList<WebAddress> webAddresses_;
  /**
   * <code>repeated WebAddress webAddresses = 1;</code>
   */
  @Override
  public List<WebAddress> getWebAddressesList() {
    return webAddresses_;
  }
  /**
   * <code>repeated WebAddress webAddresses = 1;</code>
   */
  public List<? extends WebAddressOrBuilder>
  getWebAddressesOrBuilderList() {
    return webAddresses_;
  }
  /**
   * <code>repeated WebAddress webAddresses = 1;</code>
   */
  @Override
  public int getWebAddressesCount() {
    return webAddresses_.size();
  }
  /**
   * <code>repeated WebAddress webAddresses = 1;</code>
   */
  @Override
  public WebAddress getWebAddresses(int index) {
    return webAddresses_.get(index);
  }
  /**
   * <code>repeated WebAddress webAddresses = 1;</code>
   */
  public WebAddressOrBuilder getWebAddressesOrBuilder(
          int index) {
    return webAddresses_.get(index);
  }
  private void ensureWebAddressesIsMutable() {
    Internal.ProtobufList<WebAddress> tmp = webAddresses_;
    if (!tmp.isModifiable()) {
      webAddresses_ =
              GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setWebAddresses(
          int index, WebAddress value) {
    Objects.requireNonNull(value);
    ensureWebAddressesIsMutable();
    webAddresses_.set(index, value);
  }

  private void addWebAddresses(WebAddress value) {
    Objects.requireNonNull(value);
    ensureWebAddressesIsMutable();
    webAddresses_.add(value);
  }

  private void addWebAddresses(
          int index, WebAddress value) {
    Objects.requireNonNull(value);
    ensureWebAddressesIsMutable();
    webAddresses_.add(index, value);
  }

  private void addAllWebAddresses(
          Iterable<? extends WebAddress> values) {
    ensureWebAddressesIsMutable();
    AbstractMessageLite.addAll(
            values, webAddresses_);
  }

  private void clearWebAddresses() {
    webAddresses_ = emptyProtobufList();
  }

  private void removeWebAddresses(int index) {
    ensureWebAddressesIsMutable();
    webAddresses_.remove(index);
  }

  public static WebAddressProto parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static WebAddressProto parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static WebAddressProto parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static WebAddressProto parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static WebAddressProto parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static WebAddressProto parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static WebAddressProto parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }

  public static WebAddressProto parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static WebAddressProto parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static WebAddressProto parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static WebAddressProto parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }

  public static WebAddressProto parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(WebAddressProto prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link WebAddressProto}
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  WebAddressProto, Builder> implements
          WebAddressProtoOrBuilder {
    // Construct using com.solrenex.ipvanish.data.WebAddressProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated WebAddress webAddresses = 1;</code>
     */
    @Override
    public List<WebAddress> getWebAddressesList() {
      return Collections.unmodifiableList(
              instance.getWebAddressesList());
    }
    /**
     * <code>repeated WebAddress webAddresses = 1;</code>
     */
    @Override
    public int getWebAddressesCount() {
      return instance.getWebAddressesCount();
    }/**
     * <code>repeated WebAddress webAddresses = 1;</code>
     */
    @Override
    public WebAddress getWebAddresses(int index) {
      return instance.getWebAddresses(index);
    }
    /**
     * <code>repeated WebAddress webAddresses = 1;</code>
     */
    public Builder setWebAddresses(
            int index, WebAddress value) {
      copyOnWrite();
      instance.setWebAddresses(index, value);
      return this;
    }
    /**
     * <code>repeated WebAddress webAddresses = 1;</code>
     */
    public Builder setWebAddresses(
            int index, WebAddress.Builder builderForValue) {
      copyOnWrite();
      instance.setWebAddresses(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated WebAddress webAddresses = 1;</code>
     */
    public Builder addWebAddresses(WebAddress value) {
      copyOnWrite();
      instance.addWebAddresses(value);
      return this;
    }
    /**
     * <code>repeated WebAddress webAddresses = 1;</code>
     */
    public Builder addWebAddresses(
            int index, WebAddress value) {
      copyOnWrite();
      instance.addWebAddresses(index, value);
      return this;
    }
    /**
     * <code>repeated WebAddress webAddresses = 1;</code>
     */
    public Builder addWebAddresses(
            WebAddress.Builder builderForValue) {
      copyOnWrite();
      instance.addWebAddresses(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated WebAddress webAddresses = 1;</code>
     */
    public Builder addWebAddresses(
            int index, WebAddress.Builder builderForValue) {
      copyOnWrite();
      instance.addWebAddresses(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated WebAddress webAddresses = 1;</code>
     */
    public Builder addAllWebAddresses(
            Iterable<? extends WebAddress> values) {
      copyOnWrite();
      instance.addAllWebAddresses(values);
      return this;
    }
    /**
     * <code>repeated WebAddress webAddresses = 1;</code>
     */
    public Builder clearWebAddresses() {
      copyOnWrite();
      instance.clearWebAddresses();
      return this;
    }
    /**
     * <code>repeated WebAddress webAddresses = 1;</code>
     */
    public Builder removeWebAddresses(int index) {
      copyOnWrite();
      instance.removeWebAddresses(index);
      return this;
    }
  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new WebAddressProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
                "webAddresses_",
                WebAddress.class,
        };
        String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<WebAddressProto> parser = PARSER;
        if (parser == null) {
          synchronized (WebAddressProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<WebAddressProto>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final WebAddressProto DEFAULT_INSTANCE;
  static {
    WebAddressProto defaultInstance = new WebAddressProto();

    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
            WebAddressProto.class, defaultInstance);
  }

  public static WebAddressProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<WebAddressProto> PARSER;

  public static Parser<WebAddressProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
