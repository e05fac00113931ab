-- Tables of the claims, loaded after tables.sql.
-- AutoClaimCase, AutoClaimCar, AutoClaimLoss: the cases of the auto-claim system's stand-in (stubs/autoclaim/server), its own data:
-- each report it holds (for a company) with its survey, the filing and end of case it was sent, the cars its adjusters
-- assessed and their loss estimates.
CREATE TABLE IF NOT EXISTS AutoClaimCase (
  ReportId VARCHAR2(60) NOT NULL,
  CompanyId VARCHAR2(60) NOT NULL,
  DamageCode VARCHAR2(60),
  InputDate VARCHAR2(30),
  CaseId VARCHAR2(60),
  Opinion VARCHAR2(10),
  ClaimId VARCHAR2(60),
  ClaimAmount NUMBER(20,2),
  CheckCode VARCHAR2(60),
  CheckEndDate VARCHAR2(30),
  CheckSite VARCHAR2(255),
  DamageTypeCode VARCHAR2(60),
  IndemnityDuty VARCHAR2(10),
  CheckContent VARCHAR2(1000),
  PRIMARY KEY (ReportId)
);
CREATE TABLE IF NOT EXISTS AutoClaimCar (
  ReportId VARCHAR2(60) NOT NULL,
  SerialNo NUMBER(10) NOT NULL,
  LicenseNo VARCHAR2(30),
  LicenseColor VARCHAR2(60),
  CarKind VARCHAR2(60),
  CarOwner VARCHAR2(255),
  DefStartDate VARCHAR2(30),
  DefEndDate VARCHAR2(30),
  LossDesc VARCHAR2(255),
  PRIMARY KEY (ReportId, SerialNo)
);
CREATE TABLE IF NOT EXISTS AutoClaimLoss (
  ReportId VARCHAR2(60) NOT NULL,
  LicenseNo VARCHAR2(30),
  KindCode VARCHAR2(30) NOT NULL,
  LossFeeType VARCHAR2(10),
  SumClaim NUMBER(20,2)
);
-- PrpLpersonMain: the injured persons of a report; the Henan claims push (ImportCaseService.importClaiminfo)
-- counts the rows of a claim's report to send whether a person was hurt.
CREATE TABLE IF NOT EXISTS PrpLpersonMain (
  RegistNo VARCHAR2(255)
);
