package com.sylarix.undwrt.bl.facade;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.undwrt.bl.action.domain.BLWfLogAction;
import com.sylarix.undwrt.dto.domain.WfFlowMainDto;
import com.sylarix.undwrt.dto.domain.WfLogDto;
import com.sylarix.undwrt.resource.dtofactory.domain.DBWfFlowMain;

/**
 * <p>Description: 核保任务 facade: starts the underwriting flow of a business (投保单 T, 批单 E, ...)
 * in the workflow tables WfFlowMain and WfLog, on the data source of the system constant
 * UNDWRTDATASOURCE, in one transaction of its own.</p>
 * <p>The flow is named after the business, "businessNo-n" for its n-th flow, open (FlowStatus 1)
 * and not archived (StoreFlag 0), under the model given ("11", "12", ...). Its log starts at node
 * 1 提交核保. A submitted task leaves node 1 done (NodeStatus 4, with the submit time) and waits at
 * node 2 核保 for the underwriter (NodeStatus 1); a task not submitted waits at node 1.</p>
 */
public class BLTaskFacade {
    private static final String NODE_SUBMIT = "提交核保";
    private static final String NODE_UNDWRT = "核保";

    /**
     * 生成核保任务并提交核保
     */
    public void start(String modelNo, String businessType, String businessNo, String riskCode, String classCode,
            String comCode, String makeCom, String operatorCode, String handlerCode, String handler1Code,
            String contractNo) throws Exception {
        // This overload always submits, so the task goes straight to node 2.
        start(true, modelNo, businessType, businessNo, riskCode, classCode, comCode, makeCom, operatorCode,
                handlerCode, handler1Code, contractNo);
    }

    /**
     * 生成核保任务; submit tells whether the task goes on to the underwriter at once.
     */
    public void start(boolean submit, String modelNo, String businessType, String businessNo, String riskCode,
            String classCode, String comCode, String makeCom, String operatorCode, String handlerCode,
            String handler1Code, String contractNo) throws Exception {
        DBManager dbManager = new DBManager();
        try {
            dbManager.open(AppConfig.get("sysconst.UNDWRTDATASOURCE"));
            // The WfFlowMain row and the WfLog rows are committed together or not at all.
            dbManager.beginTransaction();
            // One timestamp serves as the create date, the flow-in time of both log rows and the
            // submit time of node 1.
            DateTime now = DateTime.current();
            DBWfFlowMain dbWfFlowMain = new DBWfFlowMain(dbManager);
            WfFlowMainDto wfFlowMainDto = new WfFlowMainDto();
            // The id is the number of flows the business already has, plus one. A business "B1"
            // with 2 earlier flows, open or closed, gets "B1-3".
            wfFlowMainDto.setFlowID(businessNo + "-" + (dbWfFlowMain.getCountByBusinessNo(businessNo) + 1));
            // A modelNo that is not a number throws here, before any row is written, and the catch
            // rolls back.
            wfFlowMainDto.setModelNo(Integer.parseInt(modelNo));
            wfFlowMainDto.setBusinessType(businessType);
            wfFlowMainDto.setBusinessNo(businessNo);
            wfFlowMainDto.setFlowStatus("1");
            wfFlowMainDto.setStoreFlag("0");
            wfFlowMainDto.setCreateDate(now);
            dbWfFlowMain.insert(wfFlowMainDto);

            WfLogDto wfLogDto = new WfLogDto();
            wfLogDto.setFlowID(wfFlowMainDto.getFlowID());
            wfLogDto.setModelNo(wfFlowMainDto.getModelNo());
            wfLogDto.setBusinessType(businessType);
            wfLogDto.setBusinessNo(businessNo);
            wfLogDto.setRiskCode(riskCode);
            wfLogDto.setClassCode(classCode);
            wfLogDto.setComCode(comCode);
            wfLogDto.setMakeCom(makeCom);
            wfLogDto.setOperatorCode(operatorCode);
            wfLogDto.setHandlerCode(handlerCode);
            wfLogDto.setHandler1Code(handler1Code);
            wfLogDto.setContractNo(contractNo);
            wfLogDto.setFlowInTime(now);
            wfLogDto.setLogNo(1);
            wfLogDto.setNodeNo(1);
            wfLogDto.setNodeName(NODE_SUBMIT);
            wfLogDto.setNodeStatus(submit ? "4" : "1");
            if (submit) {
                wfLogDto.setSubmitTime(now);
            }
            BLWfLogAction blWfLogAction = new BLWfLogAction();
            blWfLogAction.insert(dbManager, wfLogDto);
            // The same DTO is reused for node 2. Only the log number, node, status and submit time
            // change, so both rows share the flow-in time and the business fields.
            if (submit) {
                wfLogDto.setLogNo(2);
                wfLogDto.setNodeNo(2);
                wfLogDto.setNodeName(NODE_UNDWRT);
                wfLogDto.setNodeStatus("1");
                // A new DateTime is the value the DTO holds before any submit, because node 2 has
                // not been submitted yet.
                wfLogDto.setSubmitTime(new DateTime());
                blWfLogAction.insert(dbManager, wfLogDto);
            }
            dbManager.commitTransaction();
        } catch (Exception e) {
            // The rollback comes before the rethrow, and the connection is closed in finally
            // either way.
            dbManager.rollbackTransaction();
            throw e;
        } finally {
            dbManager.close();
        }
    }
}
