-- Tables of the reference-data classes of com.sylarix.utiall (DBXxx over the XxxSchema columns; String fields
-- VARCHAR2, int fields NUMBER(18), date fields DATE) and of the DTO/facade layer of com.sylarix.platform.
-- Oracle types, loaded in sql_mode=ORACLE. IF NOT EXISTS, so a table that another file creates first is kept.
-- The ALTER TABLE statements need tables.sql (and schema.sql), which create those tables, loaded first.

-- 号码池 (DBPrpMaxNo): the free numbers of a group and table; Bill takes one by deleting it, and the key
-- makes a second insert of a number fail.
CREATE TABLE IF NOT EXISTS PrpMaxNo (
  GroupNo VARCHAR2(255),
  TableName VARCHAR2(255),
  MaxNo VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (GroupNo, TableName, MaxNo)
);
-- 单号定义 (DBUtiKey): head character (HeadID) and serial length (ColLength) of the numbers of a table.
CREATE TABLE IF NOT EXISTS UtiKey (
  TableName VARCHAR2(255),
  FieldName VARCHAR2(255),
  FieldMeaning VARCHAR2(255),
  HeadID VARCHAR2(255),
  ColLength VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (TableName)
);
CREATE TABLE IF NOT EXISTS PrpDgroupInfoSub (
  GroupNo VARCHAR2(255),
  CarMark VARCHAR2(255),
  SerialNo NUMBER(18),
  EngineNo VARCHAR2(255),
  RackNo VARCHAR2(255),
  Owner VARCHAR2(255),
  PolicyHolder VARCHAR2(255),
  InsuredName VARCHAR2(255),
  OperationFlag VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  MainSerialNo NUMBER(18)
);
-- 已用号码 (DBPrpMaxUse): numbers taken from PrpMaxNo and the session that took them; the key lets one
-- caller only record a number.
CREATE TABLE IF NOT EXISTS PrpMaxUse (
  GroupNo VARCHAR2(255),
  TableName VARCHAR2(255),
  MaxNo VARCHAR2(255),
  TtyCode VARCHAR2(255),
  Flag VARCHAR2(255),
  PRIMARY KEY (GroupNo, TableName, MaxNo)
);
CREATE TABLE IF NOT EXISTS UtiUserGrade (
  UserCode VARCHAR2(255),
  GroupCode VARCHAR2(255),
  GradeCode VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpDcarGroup (
  GroupCode VARCHAR2(255),
  GroupName VARCHAR2(255),
  GroupType VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpDcarModelAlias (
  AliasCode VARCHAR2(255),
  ModelCode VARCHAR2(255),
  SpellAb VARCHAR2(255),
  AliasName VARCHAR2(255),
  ModelId VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpDcodeCom (
  ComCode VARCHAR2(255),
  CodeType VARCHAR2(255),
  CodeCode VARCHAR2(255),
  CodeCName VARCHAR2(255),
  CodeEName VARCHAR2(255),
  NewCodeCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255),
  CodeValue VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpDkindArticle (
  RiskCode VARCHAR2(255),
  KindCode VARCHAR2(255),
  ArticleCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpTask (
  TaskCode VARCHAR2(255),
  TaskName VARCHAR2(255),
  CheckCode VARCHAR2(255),
  CheckName VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpDitem (
  RiskCode VARCHAR2(255),
  ItemCode VARCHAR2(255),
  ItemCName VARCHAR2(255),
  ItemEName VARCHAR2(255),
  ItemFlag VARCHAR2(255),
  NewItemCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpGroup (
  GroupNo VARCHAR2(255),
  SubGroupNo VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpDcodeRisk (
  CodeType VARCHAR2(255),
  CodeCode VARCHAR2(255),
  RiskCode VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpDconfigCode (
  Period VARCHAR2(255),
  ComCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  FunType VARCHAR2(255),
  RecordType VARCHAR2(255),
  FunName VARCHAR2(255),
  StartUsingDate DATE,
  ExtendChar1 VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpDcurrency (
  CurrencyCode VARCHAR2(255),
  CurrencyCName VARCHAR2(255),
  CurrencyEName VARCHAR2(255),
  NewCurrencyCode VARCHAR2(255),
  AccBookCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpDfactor (
  FactoryCode VARCHAR2(255),
  FactoryName VARCHAR2(255),
  FactoryTeamCode VARCHAR2(255),
  FactoryComCode VARCHAR2(255),
  FactoryType VARCHAR2(255),
  UserCode VARCHAR2(255),
  UserName VARCHAR2(255),
  TeamCode VARCHAR2(255),
  ComCode VARCHAR2(255),
  GradeTask VARCHAR2(255),
  BlackState VARCHAR2(255),
  StartDate DATE,
  EndDate DATE,
  ValidStatus VARCHAR2(255),
  Remark VARCHAR2(4000),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpDkindItem (
  RiskCode VARCHAR2(255),
  KindCode VARCHAR2(255),
  ItemCode VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpDkindRelate (
  RiskCode VARCHAR2(255),
  KindCode VARCHAR2(255),
  RelateKindCode VARCHAR2(255),
  RelateKindFlag VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpDriskValuat (
  RiskCode VARCHAR2(255),
  RiskValuatCode VARCHAR2(255),
  RiskValuatCName VARCHAR2(255),
  RiskValuatEName VARCHAR2(255),
  NewRiskValuatCode VARCHAR2(255),
  SerialNo VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  ValuatDesc VARCHAR2(255),
  ValuatType VARCHAR2(255),
  ValuatFlag VARCHAR2(255),
  Flag VARCHAR2(255),
  CodeType VARCHAR2(255),
  TableName VARCHAR2(255),
  TypeFlag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpDuserCA (
  UserCode VARCHAR2(255),
  SerialNo VARCHAR2(255),
  MacAddress VARCHAR2(255),
  HardDiskNo VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS UtiAdminCity (
  CityCode VARCHAR2(255),
  CityName VARCHAR2(255),
  ProvinceCode VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS UtiAdminDistrict (
  DistrictCode VARCHAR2(255),
  DistrictName VARCHAR2(255),
  CityCode VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS UtiAdminProvince (
  ProvinceCode VARCHAR2(255),
  ProvinceName VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpDareaGroup (
  RiskCode VARCHAR2(255),
  ComCode VARCHAR2(255),
  AreaGroup VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpDidentifierDesc (
  IdentifierCode VARCHAR2(255),
  LineNo VARCHAR2(255),
  Mark VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS UtiGroup (
  GroupCode VARCHAR2(255),
  GroupName VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpDStatiType (
  RiskCode VARCHAR2(255),
  KindCode VARCHAR2(255),
  BelongType VARCHAR2(255),
  ValidDate DATE,
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpDagentCom (
  CentreCode VARCHAR2(255),
  CentreName VARCHAR2(255),
  UnitCode VARCHAR2(255),
  UnitName VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpDdbs (
  ComCode VARCHAR2(255),
  ComName VARCHAR2(255),
  RiskCode VARCHAR2(255),
  HostName VARCHAR2(255),
  SvrName VARCHAR2(255),
  DbsName VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpDport (
  PortCode VARCHAR2(255),
  PortCName VARCHAR2(255),
  PortEName VARCHAR2(255),
  CountryCode VARCHAR2(255),
  CountryCName VARCHAR2(255),
  CountryEName VARCHAR2(255),
  NewPortCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpDreport (
  ReportCode VARCHAR2(255),
  ReportName VARCHAR2(255),
  SerialNo VARCHAR2(255),
  LayRow VARCHAR2(255),
  LayCol VARCHAR2(255),
  WorkField VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpDshortRate (
  RiskCode VARCHAR2(255),
  Months VARCHAR2(255),
  ShortRate VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpDtype (
  CodeType VARCHAR2(255),
  CodeTypeDesc VARCHAR2(255),
  NewCodeType VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpIDtype (
  CodeType VARCHAR2(255),
  CodeTypeDesc VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpXPform (
  RiskCode VARCHAR2(255),
  EndorType VARCHAR2(255),
  EndorTypeName VARCHAR2(255),
  LayRow VARCHAR2(255),
  LayCol VARCHAR2(255),
  FormName VARCHAR2(255),
  TableName VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS UtiFile (
  FileName VARCHAR2(255),
  LineNo VARCHAR2(255),
  Text VARCHAR2(4000)
);
CREATE TABLE IF NOT EXISTS UtiMenu (
  MenuName VARCHAR2(255),
  HotKey VARCHAR2(255),
  RiskCode VARCHAR2(255),
  MenuItem VARCHAR2(255),
  Message VARCHAR2(4000),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS UtiPfield (
  FileName VARCHAR2(255),
  LabelNo VARCHAR2(255),
  FieldName VARCHAR2(255),
  SelFlag VARCHAR2(255),
  TabName VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS UtiPlst (
  FileName VARCHAR2(255),
  LabelNo VARCHAR2(255),
  FieldName VARCHAR2(255),
  FieldMeaning VARCHAR2(255),
  FieldFormat VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS UtiPrtCode (
  InstructType VARCHAR2(255),
  InstructCode VARCHAR2(255),
  InstructName VARCHAR2(255),
  CtrlCode VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS UtiPrtForm (
  HeadCode VARCHAR2(255),
  HeadName VARCHAR2(255),
  HeadLength VARCHAR2(255),
  HeadType VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS UtiPvalue (
  TtyName VARCHAR2(255),
  LabelNo VARCHAR2(255),
  FieldValu VARCHAR2(255),
  LineNo VARCHAR2(255)
);
-- 客户风险等级轨迹 (DBPrpDcustomLevelTrace): the risk levels given to a customer; the latest is its level.
CREATE TABLE IF NOT EXISTS PrpDcustomLevelTrace (
  CustomerCode VARCHAR2(255),
  RiskLevel VARCHAR2(255),
  UpdateDate DATE
);
-- 校验错误记录 (BLEndorseCheck.insertErrorData, BLProposalCheck.insertErrorData): date, title, remark and
-- stack trace of a failed check, inserted by position.
CREATE TABLE IF NOT EXISTS PrpDbusinessDataCheck (
  CheckDate DATE,
  Title VARCHAR2(255),
  Remark VARCHAR2(255),
  StackTrace VARCHAR2(4000)
);
-- 代理协议明细 (DBPrpDagreementDet): commission rate (percent) of a risk in an agreement, special rule.
CREATE TABLE IF NOT EXISTS PrpDagreementDet (
  AgreementNo VARCHAR2(255),
  RiskCode VARCHAR2(255),
  StdFactorage NUMBER(20,6),
  SpeFactorageRule VARCHAR2(255)
);
-- 代理人分成比例 (DBPrpDagentSharePer): share (percent) of an agent in the commission of a risk of an agreement.
CREATE TABLE IF NOT EXISTS PrpDagentSharePer (
  AgreementNo VARCHAR2(255),
  RiskCode VARCHAR2(255),
  AgentCode VARCHAR2(255),
  FactoragePer NUMBER(20,6)
);
-- 代理人代理类型 (DBPrpDagentRelateType): the agency types an agent may do business in.
CREATE TABLE IF NOT EXISTS PrpDagentRelateType (
  AgentCode VARCHAR2(255),
  AgentType VARCHAR2(255)
);
-- 见费出单配置 (DBUtiJfeeConfig): business to be paid before issue, by risk and a value of a configuration
-- type; a blank company, user or agent holds for all.
CREATE TABLE IF NOT EXISTS UtiJfeeConfig (
  RiskCode VARCHAR2(255),
  ComCode VARCHAR2(255),
  UserCode VARCHAR2(255),
  AgentCode VARCHAR2(255),
  ConfigType VARCHAR2(255),
  ConfigValue VARCHAR2(255),
  ValidStatus VARCHAR2(255)
);

-- Columns that the classes here read and the tables of tables.sql lack.
ALTER TABLE PrpDcode
  ADD COLUMN IF NOT EXISTS CodeEName VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS NewCodeCode VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS Flag VARCHAR2(255);
ALTER TABLE PRPDPROVINCECONFIG
  ADD COLUMN IF NOT EXISTS ComCName VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS RiskName VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS BisinessType1 VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS B5Path VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS Flag VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS VersionType VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS VersionNo VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS Remark VARCHAR2(4000),
  ADD COLUMN IF NOT EXISTS StartDate DATE,
  ADD COLUMN IF NOT EXISTS EndDate DATE;
-- The agreement dates are compared with TO_DATE(...) by the given SQL of DBPrpDagent: DATE, not text.
ALTER TABLE PrpDagreement
  ADD COLUMN IF NOT EXISTS AgreementNo VARCHAR2(255),
  MODIFY StartDate DATE,
  MODIFY EndDate DATE;
ALTER TABLE PrpDagreeDetail
  ADD COLUMN IF NOT EXISTS AgreementNo VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS BottomCommission NUMBER(20,6);
ALTER TABLE UtiPlatConfigRule
  ADD COLUMN IF NOT EXISTS SerialNo NUMBER(18);
-- BLProposalCheck sums these over the policies of an agreement.
ALTER TABLE PrpCmain
  ADD COLUMN IF NOT EXISTS SumAmount NUMBER(20,6),
  ADD COLUMN IF NOT EXISTS SumPremium NUMBER(20,6);
