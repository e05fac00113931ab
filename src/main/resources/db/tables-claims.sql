-- Tables of issue 12 (claims, jobs 28 to 30), loaded after tables.sql.
-- AutoClaimCase, AutoClaimLoss: the cases of the auto-claim system's stand-in (stubs/autoclaim/server), its own data:
-- each report it holds (for a company), the filing and end of case it was sent, and the loss estimates of its adjusters.
CREATE TABLE IF NOT EXISTS AutoClaimCase (
  ReportId VARCHAR2(60) NOT NULL,
  CompanyId VARCHAR2(60) NOT NULL,
  DamageCode VARCHAR2(60),
  InputDate VARCHAR2(30),
  CaseId VARCHAR2(60),
  Opinion VARCHAR2(10),
  ClaimId VARCHAR2(60),
  ClaimAmount NUMBER(20,2),
  PRIMARY KEY (ReportId)
);
CREATE TABLE IF NOT EXISTS AutoClaimLoss (
  ReportId VARCHAR2(60) NOT NULL,
  KindCode VARCHAR2(30) NOT NULL,
  SumClaim NUMBER(20,2),
  PRIMARY KEY (ReportId, KindCode)
);
