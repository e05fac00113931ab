-- Tables of the channels and services (bank channel xbt, agricultural
-- platform upload prpallzy and its copies nxUP, certificates visa, document images image, data import,
-- compulsory insurance platform prpalljq, accident push servlet.accisd): the columns their DBXxx classes and
-- the callers' SQL read and write. Oracle types, loaded in sql_mode=ORACLE after tables.sql. IF NOT EXISTS, so
-- a table that another file creates first is kept; the ALTER TABLE statements need tables.sql loaded first.

-- 批次号 of the agricultural platform (prpallzy.util.BLGetMaxNo): the serial of each batch number.
CREATE SEQUENCE IF NOT EXISTS AgriBatchNo_SEQ;

-- 信保通银行网点配置 (xbt.db.DBBankConfig): the issuing settings of a bank branch.
CREATE TABLE IF NOT EXISTS XBT_BANKCONFIG (
  BankCode VARCHAR2(20),
  BankName VARCHAR2(120),
  Branch VARCHAR2(20),
  MakeCode VARCHAR2(20),
  InputUserCode VARCHAR2(20),
  ComCode VARCHAR2(20),
  Handler1Code VARCHAR2(20),
  PayUserCode VARCHAR2(20),
  AgentCode VARCHAR2(30),
  Rate NUMBER(20,6),
  DisRate NUMBER(20,6),
  Flag VARCHAR2(10),
  ItemCode VARCHAR2(20),
  PRIMARY KEY (BankCode, Branch)
);
-- 信保通投保单号 (xbt.db.DBProposalNo): the core proposal number of a bank application form.
CREATE TABLE IF NOT EXISTS XBT_PROPOSALNO (
  HOAppFormNumber VARCHAR2(60),
  ProposalNo VARCHAR2(30),
  QDBankCode VARCHAR2(20),
  BankCode VARCHAR2(20),
  Branch VARCHAR2(20),
  Teller VARCHAR2(30),
  Flag VARCHAR2(10),
  PRIMARY KEY (HOAppFormNumber)
);
-- 信保通对账结果 (xbt.db.DBCheckAccount): one row per policy of the daily account check.
CREATE TABLE IF NOT EXISTS XBT_CHECKACCOUNT (
  PolicyNo VARCHAR2(30),
  Premium NUMBER(14,2),
  InsuredName VARCHAR2(120),
  UnderWriteEndDate DATE,
  QdBankCode VARCHAR2(20),
  BankCode VARCHAR2(20),
  Branch VARCHAR2(20),
  TransExeDate DATE,
  TransRefGUID VARCHAR2(60),
  Amount NUMBER(14,2),
  Status VARCHAR2(10),
  Flag VARCHAR2(10),
  PRIMARY KEY (PolicyNo)
);

-- Copies of the data sent to the agricultural platform (nxUP.resource.dtofactory.domain).
CREATE TABLE IF NOT EXISTS ApplicantTemp (
  ApplicantAddress VARCHAR2(255),
  ApplicantName VARCHAR2(255),
  ApplicantPostcode VARCHAR2(255),
  ApplicantTelephone VARCHAR2(255),
  IdNumber VARCHAR2(255),
  IdType VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS EndorsementTypeTemp (
  EndorsementNumber VARCHAR2(255),
  EndorsementType VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS InsurantTemp (
  IdNumber VARCHAR2(255),
  IdType VARCHAR2(255),
  InsurantAddress VARCHAR2(255),
  InsurantName VARCHAR2(255),
  InsurantPostcode VARCHAR2(255),
  InsurantTelephone VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS InsuredObjectTemp (
  InsuredObjectCode VARCHAR2(255),
  InsuredObjectNumber VARCHAR2(255),
  MeasuremantUnit VARCHAR2(255),
  UnitAmountInsured VARCHAR2(255),
  PolicyNo VARCHAR2(255)
);

-- 更正请求 (prpallzy DBCorrectRequest_Temp): policies, farmer lists and endorsements to send again.
CREATE TABLE IF NOT EXISTS CorrectRequest_Temp (
  BatchNo VARCHAR2(60),
  BusinessNo VARCHAR2(60),
  BusinessType VARCHAR2(10),
  Flag VARCHAR2(10),
  PRIMARY KEY (BusinessNo, BusinessType)
);

-- 影像代码 (image DBPrpdimagecode): codes, roles and names of the image system for a risk and company.
CREATE TABLE IF NOT EXISTS Prpdimagecode (
  riskcode VARCHAR2(20),
  comcode VARCHAR2(20),
  prpallcode VARCHAR2(60),
  prpallrole VARCHAR2(60),
  prpallname VARCHAR2(120),
  claimcode VARCHAR2(60),
  claimrole VARCHAR2(60),
  claimname VARCHAR2(120),
  PRIMARY KEY (riskcode, comcode)
);

-- 导入队列 (dataimport DBQueueInfor): the tables queued for import.
CREATE TABLE IF NOT EXISTS QueueInfor (
  TableName VARCHAR2(60),
  QueueTime DATE,
  TaskStatus VARCHAR2(10),
  PRIMARY KEY (TableName)
);

-- 批改已缴税 (prpalljq DBCIJQEndorseRes_Paid_Type): the tax paid of a vehicle tax endorsement reply.
CREATE TABLE IF NOT EXISTS CIJQEndorseRes_Paid_Type (
  uuid VARCHAR2(60),
  TaxDepartmentCode VARCHAR2(60),
  TaxDepartment VARCHAR2(255),
  TaxDocumentNumber VARCHAR2(60),
  PRIMARY KEY (uuid)
);

-- 事故基本信息 (servlet.accisd DBPrpCAcciBaseInfoSD): pushed by the Shandong platform.
CREATE TABLE IF NOT EXISTS PrpCAcciBaseInfoSD (
  InsuredName VARCHAR2(120),
  Gender VARCHAR2(10),
  Birthday VARCHAR2(20),
  CredentialType VARCHAR2(10),
  CredentialNo VARCHAR2(60),
  IsRisk VARCHAR2(10),
  CompanyQuantity VARCHAR2(20),
  PolicyQuantity VARCHAR2(20),
  SumAmount VARCHAR2(30),
  RefuseTimes VARCHAR2(20),
  IsRiskPerson VARCHAR2(10)
);

-- 单证类型 and 单证类型设置 (visa DBVsCode, DBVsCodeSet), and the columns of 单证流水 VsMark that Visa and
-- BLInterfaceVsMarkAction read and write.
CREATE TABLE IF NOT EXISTS VsCode (
  VisaCode VARCHAR2(20),
  VisaName VARCHAR2(120),
  PRIMARY KEY (VisaCode)
);
CREATE TABLE IF NOT EXISTS VsCodeSet (
  VisaCode VARCHAR2(20),
  VisaName VARCHAR2(120),
  RiskCode VARCHAR2(20),
  CertiType VARCHAR2(10),
  ComCode VARCHAR2(20),
  ComName VARCHAR2(120),
  RationType VARCHAR2(10),
  ValidStatus VARCHAR2(10),
  OperatorCode VARCHAR2(20),
  OperateDate DATE,
  Flag VARCHAR2(10)
);
ALTER TABLE VsMark
  ADD COLUMN IF NOT EXISTS BusinessNo VARCHAR2(60),
  ADD COLUMN IF NOT EXISTS VisaAmount NUMBER(20,6),
  ADD COLUMN IF NOT EXISTS UserName VARCHAR2(120),
  ADD COLUMN IF NOT EXISTS VisaStatus VARCHAR2(10),
  ADD COLUMN IF NOT EXISTS BeforeStatus VARCHAR2(10),
  ADD COLUMN IF NOT EXISTS VerifiedCancelFlag VARCHAR2(10),
  ADD COLUMN IF NOT EXISTS UseDate DATE,
  ADD COLUMN IF NOT EXISTS Remark VARCHAR2(255);
