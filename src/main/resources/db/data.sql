-- Settings of system "prpall" read by SysConfig.getProperty: data source values are the JNDI names
-- bound in WEB-INF/jetty-env.xml.
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'DDCCDATASOURCE', 'ddccDataSource');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'STATDATASOURCE', 'statDataSource');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'PAYMENTDATASOURCE', 'paymentDataSource');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'DBTYPE', 'ORACLE');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'QUERY_LIMIT_COUNT', '1000');
