-- Tables of jobs 5, 6, 9, 10, 11, 16 (proposals, policies, renewals) that the other schema files lack.
-- 投保单工伤赔偿基数 (BLProposal saves, reads and deletes it with the proposal).
CREATE TABLE IF NOT EXISTS PrpTmedCompenStandard (
  ProposalNo VARCHAR2(255),
  SerialNo VARCHAR2(255),
  AmountFee VARCHAR2(255),
  ProRate VARCHAR2(255),
  OutProRate VARCHAR2(255),
  Flag VARCHAR2(255)
);
