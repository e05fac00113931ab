/*
 * Concrete serializable trace DTO that inherits every field and accessor from its base and adds
 * only serialVersionUID.
 */
package com.sylarix.prpall.schema;

import java.io.Serializable;

public class PrpPolicyAgentInfoTraceDto extends PrpPolicyAgentInfoTraceDtoBase
	implements Serializable {

    private static final long serialVersionUID = 1L;

    public PrpPolicyAgentInfoTraceDto() {
        super();
    }

}
