-- Car auto-underwriting (job 7): the fee compensations that the car loss rate (ILogVehicleGParPre.dealLossRate) subtracts.
CREATE TABLE PrpLcompensateFy (
  CompensateNo VARCHAR2(255),
  ClaimNo VARCHAR2(255),
  PolicyNo VARCHAR2(255),
  RiskCode VARCHAR2(255),
  SumPaid NUMBER(20,6),
  UnderWriteFlag VARCHAR2(255),
  UnderWriteEndDate DATE
);
