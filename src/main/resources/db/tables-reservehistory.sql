-- Reserves.
-- 准备金提取历史 (DBPrpLossReserveHistoryBase): one row per office, draw month and draw type drawn.
CREATE TABLE IF NOT EXISTS PrpLossReserveHistory (
  ComCode VARCHAR2(255),
  DrawMonth VARCHAR2(255),
  DrawStartDate DATE,
  DrawEndDate DATE,
  DrawType VARCHAR2(255),
  Flag VARCHAR2(255)
);
