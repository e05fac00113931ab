-- The statistics warehouse load (StatDataCreator) copies the claims' reports, filings and
-- compensations with columns the tables above were made without: types 3, 4 and 7 read them
-- (BLStatLregist, BLStatLclaim, BLStatLcompensate) and write them to StatLregist, StatLclaim, StatLcompensate.
ALTER TABLE PrpLregist ADD COLUMN IF NOT EXISTS (
  InsuredAddress VARCHAR2(255), LinkerAddress VARCHAR2(255), LinkerPostCode VARCHAR2(255),
  ReportorPhoneNumber VARCHAR2(255), EstimateFee NUMBER(20,6), ReportFlag VARCHAR2(255),
  CatastropheCode1 VARCHAR2(255), CatastropheName1 VARCHAR2(255), CatastropheCode2 VARCHAR2(255),
  CatastropheName2 VARCHAR2(255));
-- (PrpLclaim is near MariaDB's row size: short flags and codes, the names as CLOB)
ALTER TABLE PrpLclaim ADD COLUMN IF NOT EXISTS (
  ThirdComFlag VARCHAR2(10), ReplevyFlag VARCHAR2(10), CindemnityDutyRate NUMBER(20,6), EndCaseFlag VARCHAR2(10),
  CatastropheCode1 VARCHAR2(30), CatastropheName1 CLOB, CatastropheCode2 VARCHAR2(30),
  CatastropheName2 CLOB, DamageAreaPostCode VARCHAR2(30), ClaimType VARCHAR2(10));
ALTER TABLE PrpLcompensate ADD COLUMN IF NOT EXISTS (
  CaseType VARCHAR2(255), IndemnityDuty VARCHAR2(255), IndemnityDutyRate NUMBER(20,6), FinallyFlag VARCHAR2(255));
-- and, of each compensation, its fees (BLStatLcharge), losses (BLStatLloss) and persons' losses (BLStatLpersonLoss).
ALTER TABLE PrpLcharge ADD COLUMN IF NOT EXISTS InputDate DATE;
ALTER TABLE PrpLloss ADD COLUMN IF NOT EXISTS (
  DutyDeductibleRate NUMBER(20,6), DriverDeductibleRate NUMBER(20,6), RejectReason VARCHAR2(255));
ALTER TABLE PrpLpersonLoss ADD COLUMN IF NOT EXISTS (
  DutyDeductibleRate NUMBER(20,6), DriverDeductibleRate NUMBER(20,6), RejectReason VARCHAR2(255), InjuryGrade VARCHAR2(30),
  InjuryScopeDesc VARCHAR2(255), InhospDate DATE, OutHospDate DATE, Hospital VARCHAR2(255), HospitalDays NUMBER(18));
