-- Settings of system "prpall" read by SysConfig.getProperty: data source values are the JNDI names
-- bound in WEB-INF/jetty-env.xml.
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'DDCCDATASOURCE', 'ddccDataSource');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'STATDATASOURCE', 'statDataSource');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'PAYMENTDATASOURCE', 'paymentDataSource');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'DBTYPE', 'ORACLE');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'QUERY_LIMIT_COUNT', '1000');
-- the root office of the reserve draws (reserve.common BLCommon, reserve.loss BLDrawReserve) (j14)
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'ROOTCOMCODE', '00000000');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'BIZTYPE_PROPOSAL', 'PROPOSAL');
-- Policy numbers (Bill.getNo from BLProposalPolicy.proposalToPolicy): the table they are drawn for and their layout, P + group + 6-digit serial (j7).
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'POLICY_TABLE', 'PrpCmain');
INSERT INTO UtiKey (TableName, FieldName, FieldMeaning, HeadID, ColLength, Flag) VALUES ('PrpCmain', 'PolicyNo', '保单号', 'P', '000000', '0');
-- Agri farmer lists (j18): the business type of an endorsement; the planting and breeding risks that keep a farmer list.
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'BIZTYPE_ENDORSE', 'ENDORSE');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'PLNATING_FARMER_LIST_FLAG', '3101,3107,3108');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'NYX_SINGLE_FARMER_LIST_FLAG', '3201,3202,3220,3221');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'NYX_MULTIPLE_FARMER_LIST_FLAG', '3163');
-- report-task platform (UITaskListAction, UIReportListAction globalQuery): the permission dimensions of group and task, read before the lower-company condition (j15)
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'GROUPCODE_DM', 'GroupCode');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'TASKCODE_DM', 'TaskCode');
-- the auto-claim system (thirdparty.claim HTTPConnector): its host and the paths of its requests, its stand-in in this application (j12)
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'AUTOCLAIM_HOST', '127.0.0.1:8080');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'REGIST_URI', '/prpall/autoclaim/regist');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'CLAIM_URI', '/prpall/autoclaim/claim');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'ENDCASE_URI', '/prpall/autoclaim/endcase');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'LOSS_URI', '/prpall/autoclaim/loss');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'CHECKLOSS_URI', '/prpall/autoclaim/checkloss');
