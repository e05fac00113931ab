-- The provincial compulsory-motor platform's stand-in (stubs/bz/server WithdrawQueries): the policies it confirmed and what befell them.
CREATE TABLE IF NOT EXISTS BZPlatformPolicy (
  ConfirmNo VARCHAR(50) NOT NULL PRIMARY KEY, UserCode VARCHAR(30), Premium DECIMAL(16,2), StartDate VARCHAR(10), EndDate VARCHAR(10),
  ConfirmDate VARCHAR(10), CancelQueryNo VARCHAR(60), State VARCHAR(2), StateDate VARCHAR(10)
);
