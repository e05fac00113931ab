-- Tables of other schemas that the given SQL names as schema.table (bin/setup-db.sh creates the
-- databases daaplatform, gyic and fxqdb), and the columns and tables of prpall that the code read and
-- did not find.

-- 车险行业平台: the prpalljq / prpallsy DB classes, TransDataHelperJQ and TransDataHelperSY
-- write the platform's demands and confirmations to daaplatform; their columns are those of the
-- tables of the same name here.
CREATE TABLE daaplatform.CIJQInsureDemand LIKE CIJQInsureDemand;
CREATE TABLE daaplatform.CIJQInsureValid LIKE CIJQInsureValid;
CREATE TABLE daaplatform.CIJQInsureDemandRes_Coverage LIKE CIJQInsureDemandRes_Coverage;
CREATE TABLE daaplatform.CIJQInsureDemandRes_Pecc LIKE CIJQInsureDemandRes_Pecc;
CREATE TABLE daaplatform.CIJQInsureDemandRes_Claim LIKE CIJQInsureDemandRes_Claim;
CREATE TABLE daaplatform.CISYInsureDemand LIKE CISYInsureDemand;
CREATE TABLE daaplatform.CISYInsureValid LIKE CISYInsureValid;

-- 农险险别: the agricultural kinds that ZBXcheckPolicyServer lists apart in the policy verification.
CREATE TABLE gyic.prpdkindagri (
  RiskCode VARCHAR2(20),
  KindCode VARCHAR2(20),
  KindCName VARCHAR2(255)
);

-- 消保平台上传记录: each case ImportCaseService / ImportGZCaseService pushes, with the
-- platform's answer (istatus, resultdesc). SaveResult writes it without a schema name (the
-- platform's schema was the connecting user's), so prpall sees the same rows through a view.
CREATE TABLE gyic.prpcasebeanupload (
  BusinessNo VARCHAR2(40),
  UploadFlag VARCHAR2(1),
  IStatus VARCHAR2(2),
  ResultDesc VARCHAR2(1000),
  Phase VARCHAR2(2),
  Province VARCHAR2(20),
  UploadDate DATE,
  RiskCode VARCHAR2(40)
);
CREATE VIEW prpcasebeanupload AS SELECT * FROM gyic.prpcasebeanupload;

-- 反恐名单: fxq.db.DBTerroristBase.
CREATE TABLE fxqdb.cc_terrorist (
  TerroristCode VARCHAR2(40),
  TerroristCName VARCHAR2(255),
  TerroristEName VARCHAR2(255),
  TerroristType VARCHAR2(10),
  ShortName VARCHAR2(255),
  Sex VARCHAR2(10),
  Nationality VARCHAR2(255),
  BirthDate VARCHAR2(40),
  Address VARCHAR2(500),
  Relegation VARCHAR2(255),
  Purpose VARCHAR2(500),
  IdentifyNumber VARCHAR2(60),
  StaffList VARCHAR2(2000),
  Remark VARCHAR2(2000),
  ValidStatus VARCHAR2(1)
);

-- 用户组: BLStatCmain.setCmainInfo takes the group of the policy's handler from these.
CREATE TABLE SaGroup (
  GroupCode VARCHAR2(20),
  GroupName VARCHAR2(255)
);
CREATE TABLE SaUserNewStatus (
  UserCode VARCHAR2(20),
  GroupCode VARCHAR2(20)
);

-- 实收实付记录: the columns BLStatJpayRefRec.createRealFee reads (as PrpJpayRefRecCoins).
ALTER TABLE PrpJpayRefRec
  ADD COLUMN IF NOT EXISTS PayRefTimes NUMBER(18),
  ADD COLUMN IF NOT EXISTS ClaimNo VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS ContractNo VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS InsuredCode VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS InsuredName VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS EndDate DATE,
  ADD COLUMN IF NOT EXISTS ValidDate DATE,
  ADD COLUMN IF NOT EXISTS PayNo NUMBER(18),
  ADD COLUMN IF NOT EXISTS PlanDate DATE,
  ADD COLUMN IF NOT EXISTS HandlerCode VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS CoinsFlag VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS CoinsCode VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS CoinsName VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS CoinsType VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS OperateDate DATE,
  ADD COLUMN IF NOT EXISTS OperateUnit VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS ExchangeRate NUMBER(20,6),
  ADD COLUMN IF NOT EXISTS VisaCode VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS VisaName VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS VisaSerialNo VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS PrintDate DATE,
  ADD COLUMN IF NOT EXISTS PrinterCode VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS VisaHandler VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS PayRefName VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS IdentifyType VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS IdentifyNumber VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS Remark VARCHAR2(2000);

-- 同步时间: ZdySyncInfoService.syncAppUser and syncAppBusinessZone take the users and
-- areas changed since a time; the districts and towns of an area in prptowncode, prpcountrycode.
ALTER TABLE PrpDuser ADD COLUMN IF NOT EXISTS Update_Date DATE;
ALTER TABLE PrpDcode ADD COLUMN IF NOT EXISTS Update_Date DATE;
CREATE TABLE prptowncode (
  CodeType VARCHAR2(40),
  CodeCode VARCHAR2(20),
  CodeCName VARCHAR2(255),
  UpCode VARCHAR2(20),
  Update_Date DATE
);
CREATE TABLE prpcountrycode (
  CodeType VARCHAR2(40),
  CodeCode VARCHAR2(20),
  CodeCName VARCHAR2(255),
  UpCode VARCHAR2(20),
  Update_Date DATE
);

-- 人伤损失: Currency4 is the currency of the real payment, a code as Currency1..3.
ALTER TABLE PrpLpersonLoss MODIFY Currency4 VARCHAR2(255);

-- 保单原始信息: the day a policy was paid, by which the accident platforms' case push picks it.
ALTER TABLE PrpCmainOrigin ADD COLUMN IF NOT EXISTS PayDate DATE;
-- 报案: the reporter's phone that the accident platforms' claims and closed claims carry.
ALTER TABLE PrpLregist ADD COLUMN IF NOT EXISTS ReportorPhoneNumber VARCHAR2(30);
-- 实收实付记录: the fee without tax and its VAT, whose sum the policy verification answers as paid.
ALTER TABLE PrpJpayRefRec ADD COLUMN IF NOT EXISTS NtPlanFee NUMBER(20,6), ADD COLUMN IF NOT EXISTS VATax NUMBER(20,6);
