-- The car-ship tax register of the compulsory-motor platform's stand-in (stubs/bz/server/CarShipTaxRequests, requests 80 to 85):
-- the tax of each confirmed policy, its declaration, and the pay number and tax office recorded for it.
CREATE TABLE IF NOT EXISTS CarShipTaxPlatform (
  ConfirmSequenceNo VARCHAR2(50) PRIMARY KEY, PolicyNo VARCHAR2(30), DeclareNo VARCHAR2(30), Owner VARCHAR2(100), CarMark VARCHAR2(30),
  VehicleType VARCHAR2(30), VehicleCategory VARCHAR2(10), TaxStartDate VARCHAR2(10), TaxEndDate VARCHAR2(10), CurrentTax NUMBER(14,2),
  OverdueDate VARCHAR2(10), LateFee NUMBER(14,2), Agent VARCHAR2(100), FillDate VARCHAR2(10), PayNo VARCHAR2(50), Department VARCHAR2(100),
  PayId VARCHAR2(2)
);
