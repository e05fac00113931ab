package com.sylarix.undwrt.bl.action.custom;

import com.sylarix.ciplatform.dto.domain.CIPlatformConfigDto;
import com.sylarix.ciplatform.indiv.ci.interf.CISinoCommonFacade;
import com.sylarix.ciplatform.prpall.schema.custom.PrpParaListSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposalPolicy;
import com.sylarix.prpall.blsvr.zc.BLProvisonalPolicy;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpTmain;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.thirdparty.undwrt.blsvr.BLPrpFeedBackCI;
import com.sylarix.utility.database.DbPool;

/**
 * <p>Description: 核保回写 (feedback of a concluded underwriting to the business system), on the
 * caller's connection and transaction: the passed proposal or provisional policy becomes a policy,
 * and the business is reported to the insurance platforms.</p>
 */
public class BLPrpFeedBackAction {

    /**
     * 核保通过回写: for certiType "T" turns the passed proposal (PrpTmain) into a policy, or, where
     * businessNo is no proposal, the passed provisional policy (PrpZmain); the policy number is
     * drawn under the user's code. Other certificate types have nothing to write back here.
     */
    public void echoPrp(String certiType, String businessNo, String userCode, DBManager dbManager)
            throws Exception {
        // For other types nothing is read or written.
        if (!"T".equals(certiType)) {
            return;
        }
        // The DbPool wraps the caller's DBManager, so the conversion runs on the caller's
        // connection and inside the caller's transaction. Nothing is committed or closed here.
        DbPool dbpool = new DbPool();
        dbpool.setDBManager(dbManager);
        // Only the existence of a PrpTmain row decides. Any businessNo not found there is taken as
        // a provisional policy number.
        if (new DBPrpTmain(dbManager).findByPrimaryKey(businessNo) != null) {
            new BLProposalPolicy().proposalToPolicy(dbpool, businessNo, userCode);
        } else {
            new BLProvisonalPolicy().provisonalToPolicy(dbpool, businessNo, userCode);
        }
    }

    /**
     * 与交强险平台交互: reports the underwritten business (certiType "T" or "E") to the compulsory
     * insurance platform.
     */
    public void echoCISubmit(DBManager dbManager, String businessNo, String certiType) throws Exception {
        new BLPrpFeedBackCI().echoCISubmit(dbManager, businessNo, certiType);
    }

    /**
     * 上传全国商业险平台: sends the policy (certiType "P") or the endorsement with its policy ("E")
     * to the commercial insurance platform under the request type of the schema (V0201, V22, ...).
     */
    public void echoSinoBusiCISubmit(PrpParaListSchema prpParaListSchema, CIPlatformConfigDto cIPlatformConfigDto,
            DbPool dbpool) throws Exception {
        BLPolicy blPolicy = new BLPolicy();
        // For an endorsement, the policy number comes from the first head row of the endorsement,
        // which is loaded into the BLEndorse that blPolicy holds. For any other type, businessNo
        // is read as the policy number itself.
        if ("E".equals(prpParaListSchema.getCertiType())) {
            BLEndorse blEndorse = blPolicy.getBLEndorse();
            blEndorse.getData(dbpool, prpParaListSchema.getBusinessNo());
            blPolicy.getData(dbpool, blEndorse.getBLPrpPhead().getArr(0).getPolicyNo());
        } else {
            blPolicy.getData(dbpool, prpParaListSchema.getBusinessNo());
        }
        // The action type of the schema is passed on unchanged as the platform request type.
        new CISinoCommonFacade().busiEntry(blPolicy, prpParaListSchema.getActionType(), cIPlatformConfigDto,
                dbpool);
    }
}
