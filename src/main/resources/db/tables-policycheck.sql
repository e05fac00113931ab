-- Tables of the channel services, loaded after tables.sql in sql_mode=ORACLE.
-- 保单验真报文日志 (prpall.policycheck.BLPrpPolicyCheckLog): each message in (0) and out (1) of PolicyCheckServer.
CREATE TABLE IF NOT EXISTS PrpPolicyCheckLog (
  transid VARCHAR2(30),
  requesttype VARCHAR2(10),
  content CLOB,
  other1 VARCHAR2(255),
  other2 VARCHAR2(255),
  flowintime DATE
);
