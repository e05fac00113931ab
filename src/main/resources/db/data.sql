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
-- auto-underwriting (ILog* sendData): read timeout of the rules server, in milliseconds (job 7, h9)
INSERT INTO UtiPlatConfigRule (SystemCode, ParamCode, SerialNo, Rule) VALUES ('prpall', 'ILOG_TIME', 1, '30000');
-- Endorsement numbers (Bill.getNo from ExcuteExcelChangeLicenseNo, BLEndorse): the table they are drawn from, 7 + policy number without its head + 2-digit serial (h8).
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'ENDORSRE_TABLE', 'PrpPhead');
-- Endorsement types (BLEndorse.generateSpecial): 21 is the withdrawal (退保), as the endorsement texts of BLPrpPtextCar read it; the plate-number change relates no CI and commercial policies by itself (h8).
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'EDITTYPE_WITHDRAW', '21');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'AUTOENDOR_LICENSE', '0');
