-- Tables of the other com.sylarix.prpall business classes (blsvr.misc/zc/tb/cb/lp, policycheck, sms) that
-- tables.sql does not hold: columns from their schema and DTO classes and the SQL of their DB classes, typed as
-- in tables.sql (codes VARCHAR2(255), amounts and rates NUMBER(20,6), counts and serial numbers NUMBER(18),
-- dates DATE, long text CLOB). Loaded after tables.sql in sql_mode=ORACLE. PrpMiddleCost (read by the dto layer too) is
-- created IF NOT EXISTS; PrpTfeild (BLPrpTfeild) stands in tables-policy.sql.

CREATE TABLE PrpWebSource (
  ClassCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  CertiType VARCHAR2(255),
  EndorType VARCHAR2(255),
  PageCode VARCHAR2(255),
  ValidStatus VARCHAR2(255)
);

CREATE TABLE PrpInquire (
  CertiNo VARCHAR2(255),
  RiskCode VARCHAR2(255),
  Serialno NUMBER(18),
  Detailno NUMBER(18),
  ColumnCode VARCHAR2(255),
  QuestionContent VARCHAR2(4000),
  AnswerContent VARCHAR2(4000),
  "Numeric" NUMBER(20,6),
  Flag VARCHAR2(255)
);

CREATE TABLE PrpMotorcade (
  RiskCode VARCHAR2(255),
  ContractNo VARCHAR2(255),
  CarCount NUMBER(18),
  MinusFlag VARCHAR2(255),
  Remark VARCHAR2(4000),
  Flag VARCHAR2(255)
);

CREATE TABLE IF NOT EXISTS PrpMiddleCost (
  ClassCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  EndorseNo VARCHAR2(255),
  PolicyNo VARCHAR2(255),
  CertiNo VARCHAR2(255),
  CertiType VARCHAR2(255),
  DisRate NUMBER(20,6),
  Currency VARCHAR2(255),
  DisFee NUMBER(20,6),
  GenerateDate DATE,
  GenerateTime VARCHAR2(255),
  SelfRate NUMBER(20,6)
);

CREATE TABLE PrpLdoc (
  ClaimNo VARCHAR2(255),
  DocCode VARCHAR2(255),
  DocName VARCHAR2(255),
  DocCount NUMBER(18),
  SignInDate DATE,
  Flag VARCHAR2(255)
);

CREATE TABLE PrpCmedCompenStandard (
  PolicyNo VARCHAR2(255),
  SerialNo VARCHAR2(255),
  AmountFee VARCHAR2(255),
  ProRate VARCHAR2(255),
  OutProRate VARCHAR2(255),
  Flag VARCHAR2(255)
);

CREATE TABLE PrpZdeductible (
  ProvisonalNo VARCHAR2(255),
  RiskCode VARCHAR2(255),
  DeductibleNo VARCHAR2(255),
  DeductiblePeriodCode VARCHAR2(255),
  DeductiblePeriodName VARCHAR2(255),
  ItemCode VARCHAR2(255),
  ItemDetailName VARCHAR2(255),
  DamageCode VARCHAR2(255),
  DamageName VARCHAR2(255),
  Currency VARCHAR2(255),
  Deductible NUMBER(20,6),
  Remark VARCHAR2(4000),
  Flag VARCHAR2(255)
);

CREATE TABLE PrpZexchange (
  ProvisonalNo VARCHAR2(255),
  Currency VARCHAR2(255),
  Currency2 VARCHAR2(255),
  ExchangeRate NUMBER(20,6),
  Flag VARCHAR2(255),
  Amount NUMBER(20,6),
  Premium NUMBER(20,6)
);

CREATE TABLE ZbxLog (
  Id VARCHAR2(255),
  IdentifyNumber VARCHAR2(255),
  InterfaceType VARCHAR2(255),
  Request CLOB,
  Response CLOB,
  InsertTime VARCHAR2(255)
);

CREATE TABLE PrpDCustomerIdCount (
  UploadDate DATE,
  IdCount NUMBER(18)
);

CREATE TABLE MessageSendLeader (
  UserCode VARCHAR2(255),
  UserCname VARCHAR2(255),
  Phone VARCHAR2(255),
  Validstatus VARCHAR2(255),
  NewClaimReportFlag VARCHAR2(255)
);

-- PrpLjobManager: the handlers of a system by company and month (SendSMSUtil.getSendUser: the underwriters, system undwrt).
CREATE TABLE IF NOT EXISTS PrpLjobManager (
  HandlerCode VARCHAR2(255),
  HandleDept VARCHAR2(255),
  Month VARCHAR2(255),
  SystemCode VARCHAR2(255)
);
