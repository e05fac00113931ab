-- Settings of system "prpall" read by SysConfig.getProperty: data source values are the JNDI names
-- bound in WEB-INF/jetty-env.xml.
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'DDCCDATASOURCE', 'ddccDataSource');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'STATDATASOURCE', 'statDataSource');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'PAYMENTDATASOURCE', 'paymentDataSource');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'FIELD_SEPARATOR', '_FIELD_SEPARATOR_'), ('prpall', 'GROUP_SEPARATOR', '_GROUP_SEPARATOR_');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'DBTYPE', 'ORACLE');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'QUERY_LIMIT_COUNT', '1000');
-- the root office of the reserve draws (reserve.common BLCommon, reserve.loss BLDrawReserve)
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'ROOTCOMCODE', '00000000');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'BIZTYPE_PROPOSAL', 'PROPOSAL');
-- the name of the request parameter that UIPrpPrintAction.generatePrintSchemaList reads the company code from
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'BIZTYPE', 'ComCode');
-- Policy numbers (Bill.getNo from BLProposalPolicy.proposalToPolicy): the table they are drawn for and their layout, P + group + 6-digit serial.
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'POLICY_TABLE', 'PrpCmain');
INSERT INTO UtiKey (TableName, FieldName, FieldMeaning, HeadID, ColLength, Flag) VALUES ('PrpCmain', 'PolicyNo', '保单号', 'P', '000000', '0');
-- Proposal numbers (Bill.getNo from the bank channel's quote, xbt.bl.BLPreminuDudgetRequest): T + group + 6-digit serial.
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'PROPOSAL_TABLE', 'PrpTmain');
INSERT INTO UtiKey (TableName, FieldName, FieldMeaning, HeadID, ColLength, Flag) VALUES ('PrpTmain', 'ProposalNo', '投保单号', 'T', '000000', '0');
-- Agri farmer lists: the business type of an endorsement; the planting and breeding risks that keep a farmer list.
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'BIZTYPE_ENDORSE', 'ENDORSE');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'PLNATING_FARMER_LIST_FLAG', '3101,3107,3108');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'NYX_SINGLE_FARMER_LIST_FLAG', '3201,3202,3220,3221');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'NYX_MULTIPLE_FARMER_LIST_FLAG', '3163');
-- report-task platform (UITaskListAction, UIReportListAction globalQuery): the permission dimensions of group and task, read before the lower-company condition
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'GROUPCODE_DM', 'GroupCode');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'TASKCODE_DM', 'TaskCode');
-- auto-underwriting (ILog* sendData): read timeout of the rules server, in milliseconds
INSERT INTO UtiPlatConfigRule (SystemCode, ParamCode, SerialNo, Rule) VALUES ('prpall', 'ILOG_TIME', 1, '30000');
-- policy numbers of issued proposals (BLProposalPolicy, BLProvisonalPolicy): drawn per the proposal's ComCode (else per MakeCom)
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'BILLNO_POLICY_RULE', 'ComCode');
-- the breeding risks whose issued policy keeps a farmer list (BLProposalPolicy), as the NYX lists above
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'BREEDING_FARMER_LIST_FLAG', '3201,3202,3220,3221,3163');
-- the issued policy is not handed to the UFsoft finance interface table (BLPolicyOrigin; 1 would write PrpIfaceExchange)
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'UFSOFT_DATAINTERFACE', '0');
-- the group risks whose proposals carry virtual items (GroupProposalService): none set up here
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'CREATE_VIRTUALITEM_RISK', '');
-- premium calculation (Premium.calculate): T for a proposal, C for a policy; UNRECALCULATE is the adjust flag it parses
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'CALTYPE_TB', 'T');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'CALTYPE_CB', 'C');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'UNRECALCULATE', '0');
-- cover notes made policies (BLProvisonalPolicy): the risks whose print number is the policy number, and of those the ones
-- not checked against the issued certificates; none set up here, so the number is drawn as BILLNO_POLICY_RULE says
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'PRINTNO_POLICYNO', '');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'NOCHECK_PRINTNO_POLICYNO', '');
-- agricultural platform upload: batch size of each theme and the async flag sent with the policy and product batches
INSERT INTO UtiPlatConfigRule (SystemCode, ParamCode, SerialNo, Rule) VALUES ('prpall', 'Policy_ListSize', 1, '2');
INSERT INTO UtiPlatConfigRule (SystemCode, ParamCode, SerialNo, Rule) VALUES ('prpall', 'Farmer_ListSize', 1, '2');
INSERT INTO UtiPlatConfigRule (SystemCode, ParamCode, SerialNo, Rule) VALUES ('prpall', 'Product_ListSize', 1, '2');
INSERT INTO UtiPlatConfigRule (SystemCode, ParamCode, SerialNo, Rule) VALUES ('prpall', 'Endorse_ListSize', 1, '2');
INSERT INTO UtiPlatConfigRule (SystemCode, ParamCode, SerialNo, Rule) VALUES ('prpall', 'Policy_AsyncFlag', 1, '0');
INSERT INTO UtiPlatConfigRule (SystemCode, ParamCode, SerialNo, Rule) VALUES ('prpall', 'Product_AsyncFlag', 1, '0');
-- Long-term risks: their received premium is read from the premium-balance vouchers (reins BLFcrTotalPolicy,
-- BLFprTotalEndor); DAD is the risk the legal cession spreads over the years of the policy (BLFcrPolicy).
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'SECULAR_RISK', 'DAD');
-- the auto-claim system (thirdparty.claim HTTPConnector): its host and the paths of its requests, its stand-in in this application
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'AUTOCLAIM_HOST', '127.0.0.1:8080');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'REGIST_URI', '/prpall/autoclaim/regist');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'CLAIM_URI', '/prpall/autoclaim/claim');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'ENDCASE_URI', '/prpall/autoclaim/endcase');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'LOSS_URI', '/prpall/autoclaim/loss');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'CHECKLOSS_URI', '/prpall/autoclaim/checkloss');
-- the claim pictures (BLImageRequest.receiveImg): the auto-claim system's picture request, and the folder they are saved in
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'IMAGE_URI', '/prpall/autoclaim/image');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'IMAGE_PATH', 'target/claim-images');
-- the Shanghai motor platform's interactive queries (indiv.sh BLDemand, BLValid, BLMotorcadeThird, BLPrpExtraBEndorValid): the company's user on the platform, and the delimiter that joins the vehicle-kind fields
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'CARB_USERCODE', 'sh3100');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'CARB_PASSWORD', 'sh3100');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'PACKAGE_DATA_DELIMITER', '|');
-- the folder of a fleet's exchange files between its steps (BLMotorcadeThird)
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'CARB_DATADIR', 'target');
-- Endorsement numbers (Bill.getNo from ExcuteExcelChangeLicenseNo, BLEndorse): the table they are drawn from, 7 + policy number without its head + 2-digit serial.
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'ENDORSRE_TABLE', 'PrpPhead');
-- Endorsement types (BLEndorse.generateSpecial): 21 is the withdrawal (退保), as the endorsement texts of BLPrpPtextCar read it; the plate-number change relates no CI and commercial policies by itself.
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'EDITTYPE_WITHDRAW', '21');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'AUTOENDOR_LICENSE', '0');
-- the risks whose deleted family items are kept as a policy list (PrpPvirturlItem): none here
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'GROUP_YJPIRTUALITEM_RISK', '');
-- the risks of the entrusted (Tg) business, whose proposals and policies are kept in the Tg tables (BLProposalPolicyTg, ILogCommonTg)
INSERT INTO UtiPlatConfigRule (SystemCode, ParamCode, SerialNo, Rule) VALUES ('newagriprpall', 'TGYWRISK', 1, '3129');
-- the agricultural risks whose farmer lists BLProposalPolicyTg carries to the policy (NYX single-farmer lists, HERD breeding, PLANTING planting): none here
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('newagriprpall', 'NYX', '');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('newagriprpall', 'HERD', '');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('newagriprpall', 'PLANTING', '');
-- the car premium (PremiumCalCarNew): the lowest discount, in per cent; the companies (first two digits) whose car withdrawal text skips the compulsory-motor formula (BLPrpPtextCar): none here
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'DISCOUNTSCALE', '70');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'MJCaculateFlag', '');
-- Settings read and not set before.
-- the branches on the national car-ship tax platform, by 4-digit (first) then 2-digit company prefix
-- (PubTools.getCIinsure_ComCod: "4Y"/"2Y" route the compulsory-motor exchanges to the national encoders;
-- EbaoProxy keeps 3302 apart by its 4 digits)
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'NewCarShipTax_Com_2', '33');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'NewCarShipTax_Com_4', '3302');
-- the compulsory-motor platform exchanges of the branches (UtiPower.checkCIInsure): the risks exchanged and the companies left out;
-- an area (first two digits of the company) exchanges where CIINSURESWITCH<area> or CIINSUREUSEDSWITCH<area> is 1 and CIINSURE<area>
-- is the area: no area is switched on here
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'CIINSURERISKCODE', '0507');
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'CIUNINSURE', '');
-- the company's computer code on the compulsory-motor platform, sent with the car-ship tax pay numbers (BLCICarShipTaxPayNoUpdate, ...)
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'ComputerCode', '0001');
-- the class 27 risks insuring one person, whose endorsement text is the usual one (BLEndorse.generatePtext):
-- the bank channel's 2732, whose quote writes one insured
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'ONE_INSURED', '2732');
-- the length a visa serial number is padded to with zeros (Visa.getSerailNo, checkSerailNo)
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'VISALENTH', '8');
-- the edit type of a new proposal handed to the platform's quote decoder (ProposalCarPriceQuery)
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'EDITTYPE_NEW', 'NEW');
-- the companies whose farmer lists may insure an area down to 0.1 (UINyxPolicylistUpload, PubToolsForNyx)
INSERT INTO UtiPlatConfig (SystemCode, ParamCode, ParamValue) VALUES ('prpall', 'SmallComCode', '3214');
-- the agricultural platform upload: a farmer list or endorsement whose xml reaches XmlSize bytes
-- goes asynchronously (1); below it, the flags here (0: synchronous)
INSERT INTO UtiPlatConfigRule (SystemCode, ParamCode, SerialNo, Rule) VALUES ('prpall', 'XmlSize', 1, '1048576');
INSERT INTO UtiPlatConfigRule (SystemCode, ParamCode, SerialNo, Rule) VALUES ('prpall', 'Farmer_AsyncFlag', 1, '0');
INSERT INTO UtiPlatConfigRule (SystemCode, ParamCode, SerialNo, Rule) VALUES ('prpall', 'Endorse_AsyncFlag', 1, '0');
