-- Shanghai motor platform, interactive half (indiv.sh.blsvr BLDemand, BLValid): the platform's answers kept by the business system.
CREATE TABLE IF NOT EXISTS PrpExtraBDemand (
  DemandNo VARCHAR(20) NOT NULL PRIMARY KEY, ProposalNo VARCHAR(22), PolicyNo VARCHAR(22), PrecontractNo VARCHAR(20),
  OldPolicyNo VARCHAR(22), LicenseNo VARCHAR(20), FrameNo VARCHAR(50), EngineNo VARCHAR(50), CarKindCode VARCHAR(4),
  SeatCount INT, TonCount DECIMAL(14,4), ExhaustScale DECIMAL(14,4), UseNatureCode VARCHAR(4), StartDate VARCHAR(20),
  EndDate VARCHAR(20), Amount DECIMAL(16,2), Premium DECIMAL(16,2), BasePremium DECIMAL(16,2), LossPremium DECIMAL(16,2),
  AdjustRate DECIMAL(10,4), LossCoeff DECIMAL(10,4), PayCoeff DECIMAL(10,4), ComCode VARCHAR(10), OperatorCode VARCHAR(10),
  DemandTime VARCHAR(20), Remarks VARCHAR(255), Flag VARCHAR(10)
);
CREATE TABLE IF NOT EXISTS PrpExtraBDemandLoss (
  DemandNo VARCHAR(20) NOT NULL, SerialNo INT NOT NULL, LossTime VARCHAR(20), LossAddress VARCHAR(100), LossAction VARCHAR(4),
  Coeff DECIMAL(10,4), Remarks VARCHAR(255), Flag VARCHAR(10), PRIMARY KEY (DemandNo, SerialNo)
);
CREATE TABLE IF NOT EXISTS PrpExtraBDemandPay (
  DemandNo VARCHAR(20) NOT NULL, SerialNo INT NOT NULL, PayCompany VARCHAR(100), PolicyNo VARCHAR(50), CompensateNo VARCHAR(50),
  LossTime VARCHAR(20), LossFee DECIMAL(16,2), EndCaseTime VARCHAR(20), Remarks VARCHAR(255), Flag VARCHAR(10),
  PRIMARY KEY (DemandNo, SerialNo)
);
CREATE TABLE IF NOT EXISTS PrpExtraBValid (
  ValidNo VARCHAR(20) NOT NULL PRIMARY KEY, DemandNo VARCHAR(20), ProposalNo VARCHAR(22), PolicyNo VARCHAR(22),
  PrecontractNo VARCHAR(20), OldPolicyNo VARCHAR(22), Color VARCHAR(5), Owner VARCHAR(100), EnrollDate VARCHAR(20),
  ProductDate VARCHAR(20), SeatCount INT, TonCount DECIMAL(14,4), ValidDate VARCHAR(20), Factory VARCHAR(40),
  BrandName VARCHAR(32), CarMarker1 VARCHAR(32), CarMarker2 VARCHAR(32), ComCode VARCHAR(10), OperatorCode VARCHAR(10),
  ValidTime VARCHAR(20), Remarks VARCHAR(255), Flag VARCHAR(10)
);
CREATE TABLE IF NOT EXISTS PrpExtraBValidDriver (
  ValidNo VARCHAR(20) NOT NULL, SerialNo INT NOT NULL, DriverName VARCHAR(20), Sex VARCHAR(1), BirthDate VARCHAR(20),
  Nationality VARCHAR(10), AcceptLicenseDate VARCHAR(20), ReceiveLicenseDate VARCHAR(20), ValidDate VARCHAR(20),
  DrivingCarType VARCHAR(6), Remarks VARCHAR(255), Flag VARCHAR(10), PRIMARY KEY (ValidNo, SerialNo)
);
-- The platform's stand-in (stubs/carb): the traffic police's register of vehicles, their accidents, past claims paid and
-- drivers, its rates per vehicle kind (TY code) and use (0 private, 1 business), and the demands it answered.
CREATE TABLE IF NOT EXISTS CarbVehicle (
  LicenseNo VARCHAR(20) NOT NULL PRIMARY KEY, EngineNo VARCHAR(50), FrameNo VARCHAR(50), Color VARCHAR(5), Owner VARCHAR(100),
  EnrollDate VARCHAR(8), ProductDate VARCHAR(8), SeatCount INT, TonCount DECIMAL(14,2), ValidDate VARCHAR(8),
  Factory VARCHAR(40), BrandName VARCHAR(32), CarMarker1 VARCHAR(32), CarMarker2 VARCHAR(32), Scrapped CHAR(1)
);
CREATE TABLE IF NOT EXISTS CarbLoss (
  LicenseNo VARCHAR(20) NOT NULL, LossTime VARCHAR(12) NOT NULL, LossAddress VARCHAR(100), LossAction VARCHAR(4),
  Coeff DECIMAL(6,2), PRIMARY KEY (LicenseNo, LossTime)
);
CREATE TABLE IF NOT EXISTS CarbPay (
  LicenseNo VARCHAR(20) NOT NULL, CompensateNo VARCHAR(50) NOT NULL, PayCompany VARCHAR(100), PolicyNo VARCHAR(50),
  EndCaseTime VARCHAR(12), LossFee DECIMAL(16,2), LossTime VARCHAR(12), PRIMARY KEY (LicenseNo, CompensateNo)
);
CREATE TABLE IF NOT EXISTS CarbDriver (
  LicenseNo VARCHAR(20) NOT NULL, SerialNo INT NOT NULL, DriverName VARCHAR(20), Sex CHAR(1), BirthDate VARCHAR(6),
  Nationality VARCHAR(10), AcceptLicenseDate VARCHAR(8), ReceiveLicenseDate VARCHAR(8), ValidDate VARCHAR(10),
  DrivingCarType VARCHAR(6), PRIMARY KEY (LicenseNo, SerialNo)
);
CREATE TABLE IF NOT EXISTS CarbRate (
  CarKind VARCHAR(2) NOT NULL, UseNature CHAR(1) NOT NULL, Rate DECIMAL(8,6), PRIMARY KEY (CarKind, UseNature)
);
CREATE TABLE IF NOT EXISTS CarbDemand (
  DemandNo VARCHAR(17) NOT NULL PRIMARY KEY, LicenseNo VARCHAR(20), StartDate VARCHAR(8), EndDate VARCHAR(8),
  Amount DECIMAL(16,2), AdjustRate DECIMAL(10,4), Premium DECIMAL(16,2), ValidNo VARCHAR(17), Cancelled CHAR(1),
  PrecontractNo VARCHAR(17)
);
-- a fleet's cars sent together (BLMotorcadeThird), under the precontract number it gave, and the demands asked to confirm
CREATE TABLE IF NOT EXISTS CarbFleet (
  PrecontractNo VARCHAR(17) NOT NULL, SerialNo INT NOT NULL, LicenseNo VARCHAR(20), CarKind VARCHAR(2), UseNature CHAR(1),
  EngineNo VARCHAR(50), Amount DECIMAL(16,2), StartDate VARCHAR(12), EndDate VARCHAR(12), PRIMARY KEY (PrecontractNo, SerialNo)
);
CREATE TABLE IF NOT EXISTS CarbFleetValid (
  PrecontractNo VARCHAR(17) NOT NULL, DemandNo VARCHAR(17) NOT NULL, PRIMARY KEY (PrecontractNo, DemandNo)
);
-- its endorsement (Kind E) and cancellation (Kind D) queries on a confirmed policy, and their confirmations
CREATE TABLE IF NOT EXISTS CarbEndorse (
  DemandNo VARCHAR(17) NOT NULL PRIMARY KEY, Kind CHAR(1), TBValidNo VARCHAR(17), Amount DECIMAL(16,2), EndDate VARCHAR(8),
  ChgPremium DECIMAL(16,2), Ptext VARCHAR(100), ValidNo VARCHAR(17), Revoked CHAR(1)
);
