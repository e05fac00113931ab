/*
 * Holds the base part of an endorsement validation request: an identifier, a query number, a
 * special flag and a confirmation sequence number. Each is a String that starts empty and passes
 * through StringUtils.rightTrim in its setter before it is stored, so a getter returns the value
 * as that call produced it.
 */
package com.sylarix.prpallsy.endorseConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

public class CISYEndorValidReq_BasePartDtoBase implements java.io.Serializable {
		/**
		 * 类的<code>static</code>成员
		 */
		private static final long serialVersionUID = 1L;
		
		private String uuid = "";
			
		private String amendQueryNo = "";
			
		private String specialFlag = "";
			
		private String confirmSequenceNo = "";
		
		
		public void setUuid(String uuid) {
	        this.uuid = StringUtils.rightTrim(uuid);
	    }
	   
	   public String getUuid() {
	        return uuid;
	    }
	   
	   public void setAmendQueryNo(String amendQueryNo) {
	       this.amendQueryNo = StringUtils.rightTrim(amendQueryNo);
	   }

		public String getAmendQueryNo() {
	       return amendQueryNo;
	   }
	   
	   public void setSpecialFlag(String specialFlag) {
	       this.specialFlag = StringUtils.rightTrim(specialFlag);
	   }

		public String getSpecialFlag() {
	       return specialFlag;
	   }
	   
	   public void setConfirmSequenceNo(String confirmSequenceNo) {
	       this.confirmSequenceNo = StringUtils.rightTrim(confirmSequenceNo);
	   }

		public String getConfirmSequenceNo() {
	       return confirmSequenceNo;
	   }
	
}
