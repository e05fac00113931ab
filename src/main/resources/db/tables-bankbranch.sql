-- Tables of the fees, finance and invoices that the other schema files lack.
-- 银行网点 (UISaveMaintainPaymentInfoAction reads the bank's codes and adds or renumbers branches).
CREATE TABLE IF NOT EXISTS prpdbankbranch (
  bank_number VARCHAR2(64),
  bank_name VARCHAR2(255),
  prov_code VARCHAR2(64),
  prov_name VARCHAR2(255),
  belong_bank_value VARCHAR2(64),
  belong_bank_name VARCHAR2(255),
  city_code VARCHAR2(64),
  city_name VARCHAR2(255),
  head_bank_flag VARCHAR2(8),
  detal_bank_code VARCHAR2(64),
  detal_bank_name VARCHAR2(255),
  country VARCHAR2(16)
);
-- 银行网点历史: the rows of prpdbankbranch before a renumbering (insert ... select *).
CREATE TABLE IF NOT EXISTS prpdbankbranchhis (
  bank_number VARCHAR2(64),
  bank_name VARCHAR2(255),
  prov_code VARCHAR2(64),
  prov_name VARCHAR2(255),
  belong_bank_value VARCHAR2(64),
  belong_bank_name VARCHAR2(255),
  city_code VARCHAR2(64),
  city_name VARCHAR2(255),
  head_bank_flag VARCHAR2(8),
  detal_bank_code VARCHAR2(64),
  detal_bank_name VARCHAR2(255),
  country VARCHAR2(16)
);
-- Columns that utiall DBPrpDcompany reads (BLPrpDcompany, the invoice query's lower companies).
ALTER TABLE PrpDcompany
  ADD COLUMN IF NOT EXISTS citycode VARCHAR2(20),
  ADD COLUMN IF NOT EXISTS countycode VARCHAR2(20),
  ADD COLUMN IF NOT EXISTS daaplatformComCode VARCHAR2(20);
