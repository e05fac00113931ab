-- Car auto-underwriting: the fee compensations that the car loss rate (ILogVehicleGParPre.dealLossRate) subtracts.
CREATE TABLE PrpLcompensateFy (
  CompensateNo VARCHAR2(255),
  ClaimNo VARCHAR2(255),
  PolicyNo VARCHAR2(255),
  RiskCode VARCHAR2(255),
  SumPaid NUMBER(20,6),
  UnderWriteFlag VARCHAR2(255),
  UnderWriteEndDate DATE
);
-- The special fees of a compensation: an accommodation fee above 0 marks the car claim survey (ILogVehicleParameter.preCParameter) as accommodated.
CREATE TABLE PrpLspecialFee (
  CompensateBZ VARCHAR2(255),
  CompensateBI VARCHAR2(255),
  AccommodFee NUMBER(20,6)
);
