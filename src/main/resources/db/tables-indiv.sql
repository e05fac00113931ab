-- Tables of the motor and health industry platform exchange: the compulsory-motor platform
-- demand/confirmation tables of com.sylarix.indiv.ci (CIInsureDemand and its pay/loss rows, CIEndorDemand,
-- car-ship tax rows, ...), the accident/health platform tables of com.sylarix.yjxplat, the message log
-- PrpEBaoXml and the transport settings CIPlatformConfig of com.sylarix.ciplatform. Columns: the fields of
-- the XxxSchema classes that the DBXxx classes write (dates DATE, int NUMBER(10), messages CLOB, other
-- text VARCHAR2). Oracle types, loaded after tables.sql in sql_mode=ORACLE.

CREATE TABLE IF NOT EXISTS CICarShipPayBook (
  DeclareNo VARCHAR2(255),
  PaymentCode VARCHAR2(255),
  PaymentName VARCHAR2(255),
  PaymentBank VARCHAR2(255),
  PaymentAccount VARCHAR2(255),
  Department VARCHAR2(255),
  Exchequery VARCHAR2(255),
  TotalTax VARCHAR2(255),
  Remark VARCHAR2(2000),
  ExtendChar1 VARCHAR2(255),
  Flag VARCHAR2(255),
  TotalPage VARCHAR2(255),
  TotalPayBookNo VARCHAR2(255),
  PageNumber VARCHAR2(255),
  PageLength VARCHAR2(255),
  SheetPayBookNo VARCHAR2(255)
);
-- the declarations whose pay numbers are assembled, marked (Flag 1) when their pay book is generated (BLCICarShipPayBook.generatePayBook)
CREATE TABLE IF NOT EXISTS CIAssemblePayNo (
  DeclareNo VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS CICarShipRatePayingItem (
  DeclareNo VARCHAR2(255),
  PaymentCode VARCHAR2(255),
  PaymentName VARCHAR2(255),
  SubjectName VARCHAR2(255),
  TaxActionNum VARCHAR2(255),
  RecordTaxFee VARCHAR2(255),
  ActualTaxFee VARCHAR2(255),
  ExtendChar1 VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS CICheckCarShipTaxDetailBak (
  PolicyNo VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS CICheckCarShipTaxbak (
  PolicyNo VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS CIClaimQuery (
  UndwrtCompanyCode VARCHAR2(255),
  PolicyNo VARCHAR2(255),
  InsuredName VARCHAR2(255),
  LicenseNo VARCHAR2(255),
  LicenseKindCode VARCHAR2(255),
  EngineNo VARCHAR2(255),
  FrameNo VARCHAR2(255),
  VINNo VARCHAR2(255),
  RegistNo VARCHAR2(255),
  DamageDate VARCHAR2(255),
  SumPaid VARCHAR2(255),
  DutyFlag VARCHAR2(255),
  DeathFlag VARCHAR2(255),
  PaidDate VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS CIClaimQuery14 (
  UndwrtCompanyCode VARCHAR2(255),
  PolicyNo VARCHAR2(255),
  InsuredName VARCHAR2(255),
  LicenseNo VARCHAR2(255),
  LicenseKindCode VARCHAR2(255),
  EngineNo VARCHAR2(255),
  FrameNo VARCHAR2(255),
  RegistNo VARCHAR2(255),
  DamageDate VARCHAR2(255),
  SumPaid VARCHAR2(255),
  DutyFlag VARCHAR2(255),
  DeathFlag VARCHAR2(255),
  PaidDate VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS CICoveragePremiumItem (
  demandNo VARCHAR2(255),
  serialNo VARCHAR2(255),
  certiType VARCHAR2(255),
  modelCode VARCHAR2(255),
  coverageCode VARCHAR2(255),
  pureRiskPremium VARCHAR2(255),
  pureRiskPremiumFlag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS CIEndorDemand (
  EndorseNo VARCHAR2(255),
  DemandNo VARCHAR2(255),
  PolicyNo VARCHAR2(255),
  ComCode VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  CoverageType VARCHAR2(255),
  CoverageCode VARCHAR2(255),
  PeccancyCoeff VARCHAR2(255),
  ClaimCoeff VARCHAR2(255),
  DriverCoeff VARCHAR2(255),
  DistrictCoeff VARCHAR2(255),
  CommissionRate VARCHAR2(255),
  DemandTime DATE,
  PeccancyAdjustReason VARCHAR2(255),
  ClaimAdjustReason VARCHAR2(255),
  DriverRateReason VARCHAR2(255),
  DistrictRateReason VARCHAR2(255),
  RateFloatFlag VARCHAR2(255),
  ReinsureFlag VARCHAR2(255),
  LastBillDate DATE,
  RequestRemark CLOB,
  ResponseRemark CLOB,
  TaxAmendPremium VARCHAR2(255),
  TaxAmendDeclare VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS CIEndorDemandPay (
  EndorseNo VARCHAR2(255),
  DemandNo VARCHAR2(255),
  SerialNo VARCHAR2(255),
  PayCompany VARCHAR2(255),
  RegisreationNo VARCHAR2(255),
  ClaimNo VARCHAR2(255),
  AccidenTime VARCHAR2(255),
  EndCaseTime VARCHAR2(255),
  AccidentDeath VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS CIEndorDemandPayDetail (
  EndorseNo VARCHAR2(255),
  DemandNo VARCHAR2(255),
  SerialNo VARCHAR2(255),
  LastPolicyNo VARCHAR2(255),
  CoverageType VARCHAR2(255),
  ClaimAmount VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS CIInsureCommiCertificate (
  DemandNo VARCHAR2(255),
  SerialNo VARCHAR2(255),
  IndividualProducerCode VARCHAR2(255),
  CertificateValidDate VARCHAR2(255),
  CertificateExpireDate VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS CIInsureDemand (
  DemandNo VARCHAR2(255),
  ProposalNo VARCHAR2(255),
  PolicyNo VARCHAR2(255),
  LicenseNo VARCHAR2(255),
  LicenseType VARCHAR2(255),
  UseNatureCode VARCHAR2(255),
  FrameNo VARCHAR2(255),
  EngineNo VARCHAR2(255),
  EnrollDate DATE,
  SeatCount VARCHAR2(255),
  TonCount VARCHAR2(255),
  ValidCheckDate DATE,
  ManufacturerName VARCHAR2(255),
  ModelCode VARCHAR2(255),
  BrandCName VARCHAR2(255),
  BrandName VARCHAR2(255),
  CarKindCode VARCHAR2(255),
  CheckDate DATE,
  EndValidDate DATE,
  CarStatus VARCHAR2(255),
  Haulage VARCHAR2(255),
  DemandTime DATE,
  QueryPastDate VARCHAR2(255),
  LastProducerCode VARCHAR2(255),
  NoClaimAdjustReason VARCHAR2(255),
  ClaimAdjustReason VARCHAR2(255),
  OwnerMessageType VARCHAR2(255),
  RiskWarningType VARCHAR2(255),
  CommissionRateUpper VARCHAR2(255),
  CompanyCommissionRateUpper VARCHAR2(255),
  ClaimEffectReason VARCHAR2(255),
  NewVehicleEffectReason VARCHAR2(255),
  ProducerEffectReason VARCHAR2(255),
  PreValidNO VARCHAR2(255),
  ProConfirmStartDate DATE,
  ProConfirmEndDate DATE,
  DzFlag VARCHAR2(255),
  CarOwner VARCHAR2(255),
  Amount VARCHAR2(255),
  Premium VARCHAR2(255),
  BasePremium VARCHAR2(255),
  BenchmarkPremium VARCHAR2(255),
  PeccancyCoeff VARCHAR2(255),
  ClaimCoeff VARCHAR2(255),
  RequestRemark CLOB,
  ResponseRemark CLOB
);
CREATE TABLE IF NOT EXISTS CIInsureDemandLoss (
  DemandNo VARCHAR2(255),
  SerialNo VARCHAR2(255),
  IdentifyType VARCHAR2(255),
  DrivingLicence VARCHAR2(255),
  LossTime DATE,
  LossAddress VARCHAR2(255),
  LossAction VARCHAR2(255),
  LossType VARCHAR2(255),
  Coeff VARCHAR2(255),
  AcceptDate DATE,
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS CIInsureDemandPay (
  DemandNo VARCHAR2(255),
  SerialNo VARCHAR2(255),
  PayCompany VARCHAR2(255),
  PolicyNo VARCHAR2(255),
  ClaimSequenceNo VARCHAR2(255),
  ClaimNotificationNo VARCHAR2(255),
  CompensateNo VARCHAR2(255),
  CaseID VARCHAR2(255),
  KindCode VARCHAR2(255),
  LossTime DATE,
  EndCaseTime DATE,
  LossFee VARCHAR2(255),
  EffectiveDate DATE,
  ExpireDate DATE,
  Remark VARCHAR2(2000),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS CIInsureRiskWarning (
  DemandNo VARCHAR2(255),
  ID NUMBER(10),
  ClaimCode VARCHAR2(255),
  CompanyID VARCHAR2(255),
  AccidentTime VARCHAR2(255),
  AccidentPlace VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS CIPayFeeInfSub (
  PayMentNO VARCHAR2(255),
  CertiNo VARCHAR2(255),
  CertiType VARCHAR2(255),
  PreValidNO VARCHAR2(255),
  DemandNO VARCHAR2(255),
  ExtendChar1 VARCHAR2(255),
  ExtendChar2 VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS CIRiskItem (
  demandNo VARCHAR2(255),
  claimAdjustValue VARCHAR2(255),
  claimAdjustReason VARCHAR2(255),
  isContinuousPolicy VARCHAR2(255),
  loyaltyAdjustValue VARCHAR2(255),
  loyaltyAdjustReason VARCHAR2(255),
  mileageAdjustValue VARCHAR2(255),
  mileageAdjustReason VARCHAR2(255),
  peccancyAdjustValue VARCHAR2(255),
  peccancyAdjustReason VARCHAR2(255),
  travelAdjustValue VARCHAR2(255),
  travelAdjustReason VARCHAR2(255),
  driverAdjustValue VARCHAR2(255),
  driverAdjustReason VARCHAR2(255),
  lossAdjustValue VARCHAR2(255),
  theftAdjustValue VARCHAR2(255),
  fleetAdjustValue VARCHAR2(255),
  adjustValueReason VARCHAR2(255),
  noClaimAdjustReason VARCHAR2(255),
  noLoyaltyAdjustReason VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS CiinsureTaxRateType (
  Demondno VARCHAR2(255),
  Flag VARCHAR2(255),
  Proposalno VARCHAR2(255),
  Policyno VARCHAR2(255),
  AppliedArea VARCHAR2(255),
  TaxRateIdentifier VARCHAR2(255),
  TaxItemDetailCode VARCHAR2(255),
  TaxUnitTypeCode VARCHAR2(255),
  UnitRate VARCHAR2(255),
  TaxRateStartDate VARCHAR2(255),
  TaxRateEndDate VARCHAR2(255),
  TCOL1 VARCHAR2(255),
  TCOL2 VARCHAR2(255),
  TCOL3 VARCHAR2(255),
  Serialno VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS CiinsureTaxType (
  Demondno VARCHAR2(255),
  Proposalno VARCHAR2(255),
  Policyno VARCHAR2(255),
  TaxTermTypeCode VARCHAR2(255),
  TaxConditionCode VARCHAR2(255),
  TaxRegistryNumber VARCHAR2(255),
  TaxPayerName VARCHAR2(255),
  TaxPayerIdentificationCode VARCHAR2(255),
  AnnualTaxDue VARCHAR2(255),
  SumTaxDefault VARCHAR2(255),
  SumOverdue VARCHAR2(255),
  SumTax VARCHAR2(255),
  TaxDescription VARCHAR2(255),
  TCOL1 VARCHAR2(255),
  TCOL2 VARCHAR2(255),
  TCOL3 VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS CIAsyncDemand (
  UploadType VARCHAR2(255),
  PolicyNo VARCHAR2(255),
  BookingSequenceNo VARCHAR2(255),
  Flag VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS CIHealthDemand (
  PolicyNo VARCHAR2(255),
  AsyncFlag VARCHAR2(255),
  UnderWritSequenceNo VARCHAR2(255),
  PolicySequenceNo VARCHAR2(255),
  FeeSequenceNo VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS CIHealthEndorDemand (
  EndorseNo VARCHAR2(255),
  PolicyNo VARCHAR2(255),
  SerialNo VARCHAR2(255),
  EndorType VARCHAR2(255),
  EndorseMentNo VARCHAR2(255),
  HandleTime DATE,
  TotalCount VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS CIHealthFeeDemand (
  PolicyNo VARCHAR2(255),
  EndorseNo VARCHAR2(255),
  FeeId VARCHAR2(255),
  UploadDate DATE,
  FeeSequenceNo VARCHAR2(255),
  ErrorMessage VARCHAR2(2000)
);
CREATE TABLE IF NOT EXISTS CIHealthUploadLog (
  PolicyNo VARCHAR2(255),
  EndorseNo VARCHAR2(255),
  SerialNo VARCHAR2(255),
  UploadType VARCHAR2(255),
  UploadDate DATE,
  Flag VARCHAR2(255),
  ErrorMessage VARCHAR2(2000),
  SequenceNo VARCHAR2(255)
);
CREATE TABLE IF NOT EXISTS PrpDEndorseXML (
  PolicyNo VARCHAR2(255),
  RequestType VARCHAR2(255),
  XmlContext CLOB
);
CREATE TABLE IF NOT EXISTS PrpDcheckUndwrt (
  proposalNo VARCHAR2(255),
  frameNo VARCHAR2(255),
  checkTime DATE,
  operatorCode VARCHAR2(255),
  reMark VARCHAR2(2000)
);
CREATE TABLE IF NOT EXISTS PrpEBaoXml (
  ReqRespNo VARCHAR2(30),
  SerialNo NUMBER(10),
  RType VARCHAR2(1),
  RTime DATE,
  RXml VARCHAR2(4000)
);
CREATE SEQUENCE IF NOT EXISTS PrpEBaoXml_SEQ;
CREATE TABLE IF NOT EXISTS CIPlatformConfig (
  ConfigCode VARCHAR2(60),
  ComCode VARCHAR2(20),
  RiskCode VARCHAR2(10),
  ValidStatus VARCHAR2(1),
  Url VARCHAR2(255),
  UserName VARCHAR2(60),
  Pwd VARCHAR2(60),
  Version VARCHAR2(20)
);
