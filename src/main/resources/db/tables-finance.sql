-- Tables of the finance layer (com.sylarix.sff), the accounting (com.sylarix.account), payment and
-- invoice (com.sylarix.payment), reinsurance (com.sylarix.reins), report and reserve classes written
-- for the gaps, and the columns these and the finance exchange (UFDataExchange) need in tables of
-- tables.sql. Loaded after tables.sql in sql_mode=ORACLE.

-- 财务接口原始报文: each message UFDataExchange received (Id from seq_PrpAccountRec).
CREATE TABLE IF NOT EXISTS PrpAccountRec (
  Id NUMBER(18),
  XmlData CLOB,
  TransDate DATE
);
-- 再保结算单: the voucher code and time that UFDataExchange writes for the finance system's reinsurance messages.
ALTER TABLE FjSettle
  ADD COLUMN IF NOT EXISTS VoucherCode VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS OperatedTime VARCHAR2(255);
-- 预开发票: invoices printed for plan items before their money came in (DBPrpJinvoiceLoan, sff BLPrpJpayRefRec).
CREATE TABLE IF NOT EXISTS PrpJinvoiceLoan (
  CertiType VARCHAR2(255),
  CertiNo VARCHAR2(255),
  PolicyNo VARCHAR2(255),
  SerialNo VARCHAR2(255),
  PayRefReason VARCHAR2(255),
  ClassCode VARCHAR2(255),
  RiskCode VARCHAR2(255),
  ContractNo VARCHAR2(255),
  AppliCode VARCHAR2(255),
  AppliName VARCHAR2(255),
  InsuredCode VARCHAR2(255),
  InsuredName VARCHAR2(255),
  StartDate DATE,
  EndDate DATE,
  PayNo VARCHAR2(255),
  Currency1 VARCHAR2(255),
  PlanFee NUMBER(20,6),
  PlanDate DATE,
  ComCode VARCHAR2(255),
  MakeCom VARCHAR2(255),
  SettleType VARCHAR2(255),
  AgentCode VARCHAR2(255),
  AgreementNo VARCHAR2(255),
  SettleCycle VARCHAR2(255),
  SettleDate DATE,
  Handler1Code VARCHAR2(255),
  HandlerCode VARCHAR2(255),
  UnderWriteDate DATE,
  CoinsFlag VARCHAR2(255),
  CoinsCode VARCHAR2(255),
  CoinsName VARCHAR2(255),
  CoinsType VARCHAR2(255),
  Currency2 VARCHAR2(255),
  PayRefFee NUMBER(20,6),
  VisaCode VARCHAR2(255),
  VisaName VARCHAR2(255),
  VisaSerialNo VARCHAR2(255),
  PrintDate DATE,
  BusinessNature VARCHAR2(255),
  VisaHandler VARCHAR2(255),
  UnderWriteCode VARCHAR2(255),
  BalanceTerm VARCHAR2(255),
  PayRefName VARCHAR2(255),
  PrinterCode VARCHAR2(255),
  PayRefDate DATE,
  RealPlanFee NUMBER(20,6),
  RealPayRefFee NUMBER(20,6),
  OthFlag VARCHAR2(255),
  LocationFlag VARCHAR2(255),
  Handler1Name VARCHAR2(255),
  AgentName VARCHAR2(255),
  underWriteFlag VARCHAR2(255),
  JFeeFlag VARCHAR2(255),
  VisaStatus VARCHAR2(255)
);
-- 实收实付记录: the columns of the receipts and refunds that sff BLPrpJpayRefMain books.
ALTER TABLE PrpJpayRefRec
  ADD COLUMN IF NOT EXISTS PayRefNo VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS PolicyNo VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS SerialNo VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS ClassCode VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS RiskCode VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS AppliCode VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS AppliName VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS Currency1 VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS PlanFee NUMBER(20,6),
  ADD COLUMN IF NOT EXISTS Currency2 VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS PayRefFee NUMBER(20,6),
  ADD COLUMN IF NOT EXISTS ComCode VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS MakeCom VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS AgentCode VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS Handler1Code VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS OperatorCode VARCHAR2(255);
-- 单证 (invoice) states that Visa.useR and Visa.cancelR read and write for sff BLPrpJpayRefRec.
ALTER TABLE VsMark
  ADD COLUMN IF NOT EXISTS VisaStatus VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS BeforeStatus VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS VerifiedCancelFlag VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS BusinessNo VARCHAR2(255),
  ADD COLUMN IF NOT EXISTS UseDate DATE,
  ADD COLUMN IF NOT EXISTS Remark VARCHAR2(4000),
  ADD COLUMN IF NOT EXISTS VisaAmount NUMBER(20,6);
-- 账务汇率 (DBAccExchRate): the rate of ExchCurrency in BaseCurrency of a rate type (4: 中间汇率) from ValidDate on.
CREATE TABLE IF NOT EXISTS AccExchRate (
  BaseCurrency VARCHAR2(255),
  ExchCurrency VARCHAR2(255),
  ExchType VARCHAR2(255),
  ExchangeRate NUMBER(20,6),
  ValidDate DATE
);
-- 会计期间 (BLAccMonthTrace): the periods of a center's account book, AccMonthStat 1 while open for vouchers.
CREATE TABLE IF NOT EXISTS AccMonthTrace (
  CenterCode VARCHAR2(255),
  AccBookType VARCHAR2(255),
  AccBookCode VARCHAR2(255),
  YearMonth VARCHAR2(255),
  AccMonthStat VARCHAR2(255)
);
-- 账套: the currency of an account book, which the statistics classes join to the balances.
CREATE TABLE IF NOT EXISTS AccBook (
  AccBookType VARCHAR2(255),
  AccBookCode VARCHAR2(255),
  Currency VARCHAR2(255)
);
-- 科目汇总余额 (BLAccSumBalance), as the statistics classes read it.
CREATE TABLE IF NOT EXISTS AccSumBalance (
  CenterCode VARCHAR2(255),
  BranchCode VARCHAR2(255),
  AccBookType VARCHAR2(255),
  AccBookCode VARCHAR2(255),
  YearMonth VARCHAR2(255),
  ItemCode VARCHAR2(255),
  DirectionIdx VARCHAR2(255),
  BalanceKind VARCHAR2(255),
  DebitDest NUMBER(20,6),
  CreditDest NUMBER(20,6),
  DebitDestYear NUMBER(20,6),
  CreditDestYear NUMBER(20,6),
  BalanceDest NUMBER(20,6)
);
-- 科目汇总余额历史 (BLAccSumBalTrace), as the statistics classes read it.
CREATE TABLE IF NOT EXISTS AccSumBalTrace (
  CenterCode VARCHAR2(255),
  BranchCode VARCHAR2(255),
  AccBookType VARCHAR2(255),
  AccBookCode VARCHAR2(255),
  YearMonth VARCHAR2(255),
  ItemCode VARCHAR2(255),
  DirectionIdx VARCHAR2(255),
  BalanceKind VARCHAR2(255),
  DebitDest NUMBER(20,6),
  CreditDest NUMBER(20,6),
  DebitDestYear NUMBER(20,6),
  CreditDestYear NUMBER(20,6),
  BalanceDest NUMBER(20,6)
);
-- 科目明细余额 (BLAccDetailBalance), as the statistics classes read it; F26 the analysis field of the branch.
CREATE TABLE IF NOT EXISTS AccDetailBalance (
  CenterCode VARCHAR2(255),
  BranchCode VARCHAR2(255),
  AccBookType VARCHAR2(255),
  AccBookCode VARCHAR2(255),
  YearMonth VARCHAR2(255),
  ItemCode VARCHAR2(255),
  DirectionIdx VARCHAR2(255),
  BalanceKind VARCHAR2(255),
  DebitDest NUMBER(20,6),
  CreditDest NUMBER(20,6),
  DebitDestYear NUMBER(20,6),
  CreditDestYear NUMBER(20,6),
  BalanceDest NUMBER(20,6),
  F26 VARCHAR2(255)
);
-- 科目明细余额历史 (BLAccDetailBalTrace), as the statistics classes read it.
CREATE TABLE IF NOT EXISTS AccDetailBalTrace (
  CenterCode VARCHAR2(255),
  BranchCode VARCHAR2(255),
  AccBookType VARCHAR2(255),
  AccBookCode VARCHAR2(255),
  YearMonth VARCHAR2(255),
  ItemCode VARCHAR2(255),
  DirectionIdx VARCHAR2(255),
  BalanceKind VARCHAR2(255),
  DebitDest NUMBER(20,6),
  CreditDest NUMBER(20,6),
  DebitDestYear NUMBER(20,6),
  CreditDestYear NUMBER(20,6),
  BalanceDest NUMBER(20,6),
  F26 VARCHAR2(255)
);
-- 原始凭证 (AccRawVoucherSchema, BLAccRawVoucher), as the plan classes sum it by business number.
CREATE TABLE IF NOT EXISTS AccRawVoucher (
  CenterCode VARCHAR2(255),
  VoucherYearMonth VARCHAR2(255),
  ItemCode VARCHAR2(255),
  PolicyType1 VARCHAR2(255),
  PolicyNo1 VARCHAR2(255),
  ReceiptType VARCHAR2(255),
  Currency VARCHAR2(255),
  ExchangeRate NUMBER(20,6),
  SumMoney NUMBER(20,6),
  F01 VARCHAR2(255),
  F05 VARCHAR2(255),
  F23 VARCHAR2(255),
  F26 VARCHAR2(255)
);
-- 原始凭证历史, read together with AccRawVoucher.
CREATE TABLE IF NOT EXISTS AccRawVoucherHis (
  CenterCode VARCHAR2(255),
  VoucherYearMonth VARCHAR2(255),
  ItemCode VARCHAR2(255),
  PolicyType1 VARCHAR2(255),
  PolicyNo1 VARCHAR2(255),
  ReceiptType VARCHAR2(255),
  Currency VARCHAR2(255),
  ExchangeRate NUMBER(20,6),
  SumMoney NUMBER(20,6),
  F01 VARCHAR2(255),
  F05 VARCHAR2(255),
  F23 VARCHAR2(255),
  F26 VARCHAR2(255)
);
-- 凭证主表 (DBAccMainVoucher).
CREATE TABLE IF NOT EXISTS AccMainVoucher (
  CenterCode VARCHAR2(255),
  BranchCode VARCHAR2(255),
  AccBookType VARCHAR2(255),
  AccBookCode VARCHAR2(255),
  YearMonth VARCHAR2(255),
  VoucherNo VARCHAR2(255),
  VoucherType VARCHAR2(255),
  GenerateWay VARCHAR2(255),
  VoucherDate DATE,
  AuxNumber VARCHAR2(255),
  OperatorBranch VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  VoucherFlag VARCHAR2(255)
);
-- 凭证分录 (DBAccSubVoucher).
CREATE TABLE IF NOT EXISTS AccSubVoucher (
  CenterCode VARCHAR2(255),
  AccBookType VARCHAR2(255),
  AccBookCode VARCHAR2(255),
  YearMonth VARCHAR2(255),
  VoucherNo VARCHAR2(255),
  SuffixNo VARCHAR2(255),
  ItemCode VARCHAR2(255),
  DirectionIdx VARCHAR2(255),
  DirectionOther VARCHAR2(255),
  Remark VARCHAR2(4000),
  Currency VARCHAR2(255),
  ExchangeRate NUMBER(20,6),
  DebitSource NUMBER(20,6),
  CreditSource NUMBER(20,6),
  DebitDest NUMBER(20,6),
  CreditDest NUMBER(20,6),
  F01 VARCHAR2(255),
  F05 VARCHAR2(255),
  F11 VARCHAR2(255),
  F22 VARCHAR2(255),
  F23 VARCHAR2(255),
  F26 VARCHAR2(255)
);
-- 凭证明细分录 (DBAccVoucherArticle): the voucher lines kept as articles of the items followed line by line.
CREATE TABLE IF NOT EXISTS AccVoucherArticle (
  CenterCode VARCHAR2(255),
  AccBookType VARCHAR2(255),
  AccBookCode VARCHAR2(255),
  YearMonth VARCHAR2(255),
  VoucherNo VARCHAR2(255),
  SuffixNo VARCHAR2(255),
  ItemCode VARCHAR2(255),
  DirectionIdx VARCHAR2(255),
  DirectionOther VARCHAR2(255),
  Remark VARCHAR2(4000),
  Currency VARCHAR2(255),
  ExchangeRate NUMBER(20,6),
  DebitSource NUMBER(20,6),
  CreditSource NUMBER(20,6),
  DebitDest NUMBER(20,6),
  CreditDest NUMBER(20,6),
  F01 VARCHAR2(255),
  F05 VARCHAR2(255),
  F11 VARCHAR2(255),
  F22 VARCHAR2(255),
  F23 VARCHAR2(255),
  F26 VARCHAR2(255)
);
-- 银行账户 (BLAccBankAccount, BLPrpJFee): a center's bank accounts, AccountCode the analysis index of the account.
CREATE TABLE IF NOT EXISTS AccBankAccount (
  CenterCode VARCHAR2(255),
  BankCode VARCHAR2(255),
  AccountNo VARCHAR2(255),
  AccountCode VARCHAR2(255),
  AccountName VARCHAR2(255),
  SaveType VARCHAR2(255),
  ValidStatus VARCHAR2(255)
);
-- 银行代码: the names of the banks of AccBankAccount.
CREATE TABLE IF NOT EXISTS AccBankCode (
  BankCode VARCHAR2(255),
  BankName VARCHAR2(255)
);
-- 临分特约条款 (DBFcoClause).
CREATE TABLE IF NOT EXISTS FcoClause (
  NoticeNo VARCHAR2(255),
  SerialNo NUMBER(18),
  ClauseCode VARCHAR2(255),
  ClauseTitle VARCHAR2(4000)
);
-- 合约核算设置 (DBFhAccDelay).
CREATE TABLE IF NOT EXISTS FhAccDelay (
  TreatyNo VARCHAR2(255),
  AccPeriod VARCHAR2(255),
  OperatorCode VARCHAR2(255),
  OperateDTime VARCHAR2(255),
  Flag VARCHAR2(255)
);
-- 合约涉及险种 (DBFhRisk).
CREATE TABLE IF NOT EXISTS FhRisk (
  TreatyNo VARCHAR2(255),
  RiskCode VARCHAR2(255)
);
-- 合约统计类别 (DBFhStatiType).
CREATE TABLE IF NOT EXISTS FhStatiType (
  TreatyNo VARCHAR2(255),
  RiskCode VARCHAR2(255),
  KindCode VARCHAR2(255),
  BelongType VARCHAR2(255)
);
-- 分赔费用 (DBFliCharge).
CREATE TABLE IF NOT EXISTS FliCharge (
  RepayNo VARCHAR2(255),
  RepolicyNo VARCHAR2(255),
  SerialNo VARCHAR2(255),
  YourPayNo VARCHAR2(255),
  RiskCode VARCHAR2(255),
  ChargeCode VARCHAR2(255),
  ChargeName VARCHAR2(255),
  Currency VARCHAR2(255),
  ChargeAmount NUMBER(20,6),
  SumRealPay NUMBER(20,6),
  Flag VARCHAR2(255)
);
-- 查询连接配置 (DBFxQryJoin).
CREATE TABLE IF NOT EXISTS FxQryJoin (
  QryCode VARCHAR2(255),
  SerialNo NUMBER(18),
  JoinStr VARCHAR2(4000),
  Flag VARCHAR2(255)
);
-- 查询主配置 (DBFxQryMain).
CREATE TABLE IF NOT EXISTS FxQryMain (
  QryKind VARCHAR2(255),
  QryCode VARCHAR2(255),
  QryName VARCHAR2(255),
  QryType VARCHAR2(255),
  TableName VARCHAR2(255),
  Flag VARCHAR2(255)
);
-- 查询条件配置 (DBFxQryWhere).
CREATE TABLE IF NOT EXISTS FxQryWhere (
  QryCode VARCHAR2(255),
  SerialNo NUMBER(18),
  TableName VARCHAR2(255),
  WhereStr VARCHAR2(4000),
  Flag VARCHAR2(255)
);
-- 临分撤销 (DBFzCancel).
CREATE TABLE IF NOT EXISTS FzCancel (
  SourceNo VARCHAR2(255),
  CancelNo VARCHAR2(255),
  CancelDate DATE,
  CreaterCode VARCHAR2(255)
);
-- 再保公司管辖关系 (DBPrpDReinsRelate).
CREATE TABLE IF NOT EXISTS PrpDReinsRelate (
  ReinsCode VARCHAR2(255),
  UpperReinsCode VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255)
);
-- 分保摘要 (DBFcoAbstract, BLFcoAbstract): the share of each way (ReinsMode) a cession goes.
CREATE TABLE IF NOT EXISTS FcoAbstract (
  RepolicyNo VARCHAR2(255),
  ReinsMode VARCHAR2(255),
  TreatyNo VARCHAR2(255),
  ShareRate NUMBER(20,6),
  Currency VARCHAR2(255),
  Amount NUMBER(20,6),
  Premium NUMBER(20,6),
  Flag VARCHAR2(255)
);
-- 共保合约共保人 (BLFhCoinsFacade): the coinsurers of a coinsurance treaty and their shares in percent.
CREATE TABLE IF NOT EXISTS FhCoins (
  TreatyNo VARCHAR2(255),
  CoinsCode VARCHAR2(255),
  CoinsName VARCHAR2(255),
  ChiefFlag VARCHAR2(255),
  ShareRate NUMBER(20,6)
);
-- 报表模板类别 (DBStatReportTemplateTypeBase).
CREATE TABLE IF NOT EXISTS StatReportTemplateType (
  TemplateTypeCode VARCHAR2(255),
  TemplateTypeName VARCHAR2(255),
  UpperTypeCode VARCHAR2(255),
  UpperTypeName VARCHAR2(255),
  TypeLevel NUMBER(18),
  Flag VARCHAR2(255)
);
-- 准备金提取配置 (DBPrpLossReserveConfigBase).
CREATE TABLE IF NOT EXISTS PrpLossReserveConfig (
  RiskCode VARCHAR2(255),
  ItemCode VARCHAR2(255),
  ItemName VARCHAR2(255),
  ItemValue VARCHAR2(255),
  ItemFlag VARCHAR2(255),
  ValidStatus VARCHAR2(255),
  Flag VARCHAR2(255)
);
-- 客户纳税信息 (BLPrpDCustomerTaxPayInfoFacade): PayInfoObject 2 when the insured is invoiced.
CREATE TABLE IF NOT EXISTS PrpDCustomerTaxPayInfo (
  CustomerCode VARCHAR2(255),
  PayInfoObject VARCHAR2(255),
  TaxPayerType VARCHAR2(255),
  InvoiceType VARCHAR2(255)
);
-- 发票主表 (BLPrpjinvoicemainFacade).
CREATE TABLE IF NOT EXISTS prpjinvoicemain (
  BatchNo VARCHAR2(255),
  InvoiceNo VARCHAR2(255),
  InvoiceType VARCHAR2(255),
  InvoiceStatus VARCHAR2(255),
  BillingComCode VARCHAR2(255)
);
-- 发票明细: the business numbers of an invoice batch, which the invoice query searches.
CREATE TABLE IF NOT EXISTS prpjinvoicedetail (
  BatchNo VARCHAR2(255),
  CertiNo VARCHAR2(255)
);
