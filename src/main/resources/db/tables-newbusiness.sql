-- Tables of the proposals, policies and renewals that the other schema files lack.
-- 投保单工伤赔偿基数 (BLProposal saves, reads and deletes it with the proposal).
CREATE TABLE IF NOT EXISTS PrpTmedCompenStandard (
  ProposalNo VARCHAR2(255),
  SerialNo VARCHAR2(255),
  AmountFee VARCHAR2(255),
  ProRate VARCHAR2(255),
  OutProRate VARCHAR2(255),
  Flag VARCHAR2(255)
);
-- 推荐折扣 of the proposal's item kinds (DBPrpTitemKind reads it back with the proposal).
ALTER TABLE PrpTitemKind ADD COLUMN IF NOT EXISTS recommenDiscount NUMBER(20,6);
-- 上海验车信息 of a proposal (com.sylarix.indiv.sh: BLProposal reads it with the proposal).
CREATE TABLE IF NOT EXISTS PrpExtraBValid (
  ValidNo VARCHAR2(255),
  DemandNo VARCHAR2(255),
  ProposalNo VARCHAR2(255),
  PolicyNo VARCHAR2(255),
  PrecontractNo VARCHAR2(255),
  OldPolicyNo VARCHAR2(255),
  Color VARCHAR2(255),
  Owner VARCHAR2(255),
  EnrollDate DATE,
  ProductDate DATE,
  SeatCount NUMBER(18),
  TonCount NUMBER(20,6),
  ValidDate DATE,
  Factory VARCHAR2(255),
  BrandName VARCHAR2(255),
  CarMarker1 VARCHAR2(255),
  CarMarker2 VARCHAR2(255),
  ComCode VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  ValidTime DATE,
  Remarks VARCHAR2(255),
  Flag VARCHAR2(255)
);
-- the cover note a policy was made from (BLProvisonalPolicy looks policies up by it; no schema class writes it).
ALTER TABLE PrpCmain ADD COLUMN IF NOT EXISTS ProvisonalNo VARCHAR2(64);
