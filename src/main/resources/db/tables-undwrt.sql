-- Tables of the underwriting workflow (com.sylarix.undwrt): the columns of WfLogDto and WfFlowMainDto.
-- WfLogStore is the archive of WfLog; BLPrpJFee copies its rows back with INSERT INTO WFLOG SELECT *,
-- so both tables have the same columns in the same order.
-- Oracle types, loaded in sql_mode=ORACLE after tables.sql.

CREATE TABLE IF NOT EXISTS WfFlowMain (
  FlowID VARCHAR2(60) NOT NULL,
  ModelNo NUMBER(10),
  BusinessType VARCHAR2(10),
  BusinessNo VARCHAR2(50),
  FlowStatus VARCHAR2(2),
  StoreFlag VARCHAR2(2),
  CreateDate DATE,
  CloseDate DATE,
  PRIMARY KEY (FlowID)
);

CREATE TABLE IF NOT EXISTS WfLog (
  FlowID VARCHAR2(60) NOT NULL,
  LogNo NUMBER(10) NOT NULL,
  ModelNo NUMBER(10),
  NodeNo NUMBER(10),
  NodeName VARCHAR2(60),
  NodeStatus VARCHAR2(2),
  BusinessType VARCHAR2(10),
  BusinessNo VARCHAR2(50),
  RiskCode VARCHAR2(50),
  ClassCode VARCHAR2(50),
  ComCode VARCHAR2(50),
  MakeCom VARCHAR2(50),
  OperatorCode VARCHAR2(50),
  HandlerCode VARCHAR2(50),
  Handler1Code VARCHAR2(50),
  ContractNo VARCHAR2(50),
  FlowInTime DATE,
  SubmitTime DATE,
  PRIMARY KEY (FlowID, LogNo)
);

CREATE TABLE IF NOT EXISTS WfLogStore (
  FlowID VARCHAR2(60) NOT NULL,
  LogNo NUMBER(10) NOT NULL,
  ModelNo NUMBER(10),
  NodeNo NUMBER(10),
  NodeName VARCHAR2(60),
  NodeStatus VARCHAR2(2),
  BusinessType VARCHAR2(10),
  BusinessNo VARCHAR2(50),
  RiskCode VARCHAR2(50),
  ClassCode VARCHAR2(50),
  ComCode VARCHAR2(50),
  MakeCom VARCHAR2(50),
  OperatorCode VARCHAR2(50),
  HandlerCode VARCHAR2(50),
  Handler1Code VARCHAR2(50),
  ContractNo VARCHAR2(50),
  FlowInTime DATE,
  SubmitTime DATE,
  PRIMARY KEY (FlowID, LogNo)
);

-- PrpTmain: the columns of PrpTmainDto that the underwriting callbacks write (Handler1Name, PreCheckDate).
ALTER TABLE PrpTmain
  ADD COLUMN IF NOT EXISTS Handler1Name VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS PreCheckDate DATE;
