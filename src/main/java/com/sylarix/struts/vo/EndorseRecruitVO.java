/*
 * Plain holder that bundles an endorsement's business objects, its request and response XML and
 * two endorsement schemas, with no logic beyond getters and setters.
 */
package com.sylarix.struts.vo;

import com.sylarix.indiv.ci.schema.CIEndorDemandSchema;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;

public class EndorseRecruitVO {
    /**
     * blpolicy is typed BLProposal, so getBlpolicy returns a proposal object.
     */
    private BLProposal blpolicy;
    private BLEndorse blEndorse;
    private String requestXML;
    private String responseXML;
    /**
     * Although named for insure records, these two fields hold the endorsement schemas
     * CIEndorValidSchema and CIEndorDemandSchema.
     */
    private CIEndorValidSchema ciInsureValidSchema;
    private CIEndorDemandSchema ciInsureDemandSchema;

    public BLProposal getBlpolicy() {
        return blpolicy;
    }

    public void setBlpolicy(BLProposal blpolicy) {
        this.blpolicy = blpolicy;
    }

    public BLEndorse getBlEndorse() {
        return blEndorse;
    }

    public void setBlEndorse(BLEndorse blEndorse) {
        this.blEndorse = blEndorse;
    }

    public String getRequestXML() {
        return requestXML;
    }

    public void setRequestXML(String requestXML) {
        this.requestXML = requestXML;
    }

    public String getResponseXML() {
        return responseXML;
    }

    public void setResponseXML(String responseXML) {
        this.responseXML = responseXML;
    }

    public CIEndorValidSchema getCiInsureValidSchema() {
        return ciInsureValidSchema;
    }

    public void setCiInsureValidSchema(CIEndorValidSchema ciInsureValidSchema) {
        this.ciInsureValidSchema = ciInsureValidSchema;
    }

    public CIEndorDemandSchema getCiInsureDemandSchema() {
        return ciInsureDemandSchema;
    }

    public void setCiInsureDemandSchema(CIEndorDemandSchema
                                        ciInsureDemandSchema) {
        this.ciInsureDemandSchema = ciInsureDemandSchema;
    }
}
