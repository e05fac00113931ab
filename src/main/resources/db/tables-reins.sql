-- Reinsurance (com.sylarix.reins): the legal cession accounts of a period (BLLegalData) delete and rewrite the
-- plan rows FgoRePlan and FgoBranchD (tables.sql) on the run's own connection, and the totals (BLFcrTotalPolicy,
-- BLFprTotalEndor, BLFlr*) delete theirs by CertifyNo on a second connection meanwhile. Without an index on
-- CertifyNo InnoDB locks every row the first connection's deletes scan, and the second one waits on them;
-- with it, as with Oracle's row locks, each locks only its own rows. Loaded after tables.sql in sql_mode=ORACLE.
CREATE INDEX FgoRePlan_CertifyNo ON FgoRePlan (CertifyNo);
CREATE INDEX FgoBranchD_CertifyNo ON FgoBranchD (CertifyNo);
