package com.sylarix.sysframework.reference;

/**
 * <p>Title: 数据源定义</p>
 * <p>Description: the definition of a data source registered with DBFactory: its name, its JNDI
 * name and the character sets its text is converted with on the way to the database and back.</p>
 */
public class DBDataSource {
    private String name;
    private String jndiName;
    /**
     * Text going to the database: encode and decode character sets, applied only when
     * serverToDbConvert is true.
     */
    private String serverToDbEncodeCharset;
    private String serverToDbDecodeCharset;
    private boolean serverToDbConvert;
    /**
     * The same for text read back from the database, governed by dbToServerConvert.
     */
    private String dbToServerEncodeCharset;
    private String dbToServerDecodeCharset;
    private boolean dbToServerConvert;

    /**
     * The charset names may be null when their convert flag is false, as in DBFactory's default
     * definition.
     */
    public DBDataSource(String name, String jndiName, String serverToDbEncodeCharset,
            String serverToDbDecodeCharset, boolean serverToDbConvert, String dbToServerEncodeCharset,
            String dbToServerDecodeCharset, boolean dbToServerConvert) {
        this.name = name;
        this.jndiName = jndiName;
        this.serverToDbEncodeCharset = serverToDbEncodeCharset;
        this.serverToDbDecodeCharset = serverToDbDecodeCharset;
        this.serverToDbConvert = serverToDbConvert;
        this.dbToServerEncodeCharset = dbToServerEncodeCharset;
        this.dbToServerDecodeCharset = dbToServerDecodeCharset;
        this.dbToServerConvert = dbToServerConvert;
    }

    public String getName() {
        return name;
    }

    public String getDbToServerDecodeCharset() {
        return dbToServerDecodeCharset;
    }
}
