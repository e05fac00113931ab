-- Agricultural platform upload: the running marker of the timed upload (one row per
-- theme while a run is in progress: a second run's insert fails on the key) and the log of runs.
CREATE TABLE IF NOT EXISTS AgriTimeTaskControl (
  ThemeName VARCHAR2(255) NOT NULL,
  Flag VARCHAR2(255),
  PRIMARY KEY (ThemeName)
);
CREATE TABLE IF NOT EXISTS UploadDateInfo (
  UploadDate DATE,
  ThemeName VARCHAR2(255),
  StartTime DATE,
  EndTime DATE
);
-- The products (条款) filed with the platform, per risk; columns as DBProductInfo and the uploads read them.
CREATE TABLE IF NOT EXISTS PrpProduct (
  RiskCode VARCHAR2(255),
  ProductCode VARCHAR2(255),
  ClauseCode VARCHAR2(255),
  ClausesName VARCHAR2(255),
  RecordNumber VARCHAR2(255),
  ProductType VARCHAR2(255),
  InsuredObjectCode VARCHAR2(255),
  SaleDistrict VARCHAR2(255),
  ProductStartDate DATE,
  ProductEndDate DATE,
  IndefinitelyFlag VARCHAR2(255)
);
-- The policy theme of the upload reads these of the policy's original copy: PrpCmainOriginSchema holds
-- SumInsured and IsSeeFeeFlag; DBPolicyMainInfo and DBInsuredObject read the business area and StatQuantity.
-- PrpCmainOrigin of tables.sql is near the row size limit: the two quantities are numbers, the codes short.
ALTER TABLE PrpCmainOrigin
  ADD COLUMN IF NOT EXISTS SumInsured NUMBER(20,6),
  ADD COLUMN IF NOT EXISTS IsSeeFeeFlag VARCHAR2(10),
  ADD COLUMN IF NOT EXISTS StatQuantity NUMBER(20,6),
  ADD COLUMN IF NOT EXISTS BusinessProvince VARCHAR2(20),
  ADD COLUMN IF NOT EXISTS BusinessCity VARCHAR2(20),
  ADD COLUMN IF NOT EXISTS BusinessCounty VARCHAR2(20),
  ADD COLUMN IF NOT EXISTS BusinessArea VARCHAR2(20);
