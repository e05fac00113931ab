-- Tables of BLPolicyTg and ILogPlant*Tg that the other schema files lack: the Tg twins of PrpCfeild, PrpCPfeild
-- and PrpCPaddress (columns of their schemas, types of the same columns of PrpCfeild and PrpCPaddress), the pay
-- exchange tables a policy's cancellation clears (PrpJPayExchSub, PrpJPayExch, PrpJPosRecord: the columns the
-- code reads and deletes by, and that BLPrpJXpayRefRec joins on) and the renewal trace (PrpDrenewalTrace).

-- DBPrpCfeildTg
CREATE TABLE IF NOT EXISTS PrpCfeildTg (
  PolicyNo VARCHAR2(255),
  ProposalNo VARCHAR2(255),
  FeildNo VARCHAR2(255),
  FeildName VARCHAR2(255),
  FeildArea VARCHAR2(255),
  RichFlyCode VARCHAR2(255),
  RichFlyCName VARCHAR2(255),
  OperationFlag VARCHAR2(255)
);

-- DBPrpCPfeildTg
CREATE TABLE IF NOT EXISTS PrpCPfeildTg (
  PolicyNo VARCHAR2(255),
  FeildNo VARCHAR2(255),
  FeildName VARCHAR2(255),
  FeildArea VARCHAR2(255),
  RichFlyCode VARCHAR2(255),
  RichFlyCName VARCHAR2(255),
  OperationFlag VARCHAR2(255)
);

-- DBPrpCPaddressTg
CREATE TABLE IF NOT EXISTS PrpCPaddressTg (
  PolicyNo VARCHAR2(255),
  RiskCode VARCHAR2(255),
  ProjectName VARCHAR2(255),
  AddressNo NUMBER(18),
  AddressCode VARCHAR2(255),
  AddressName VARCHAR2(255),
  Flag VARCHAR2(255),
  PostCode VARCHAR2(255)
);

-- DBPrpJPayExchSub
CREATE TABLE IF NOT EXISTS PrpJPayExchSub (
  ExchangeNo VARCHAR2(255),
  CertiType VARCHAR2(255),
  CertiNo VARCHAR2(255),
  SerialNo NUMBER(18),
  PayRefReason VARCHAR2(255)
);

-- DBPrpJPayExch
CREATE TABLE IF NOT EXISTS PrpJPayExch (
  ExchangeNo VARCHAR2(255),
  PosRecordNo VARCHAR2(255),
  PayStatus VARCHAR2(255)
);

-- DBPrpJPosRecord
CREATE TABLE IF NOT EXISTS PrpJPosRecord (
  PosRecordNo VARCHAR2(255)
);

-- BLPrpCrenewal.cancelPrpdrenewaltrace
CREATE TABLE IF NOT EXISTS PrpDrenewalTrace (
  PolicyNo VARCHAR2(255)
);
