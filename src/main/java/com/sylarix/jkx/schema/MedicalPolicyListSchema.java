package com.sylarix.jkx.schema;

/**
 * 投保清单 MedicalPolicyList: the columns of the original list (MedicalPolicyListOriginSchema) and the
 * change flag (I, U or D) that an endorsement sets on a list row; Flag is not a column.
 */
public class MedicalPolicyListSchema extends MedicalPolicyListOriginSchema {
	private String Flag = "";

	public String getFlag() {
		return Flag;
	}

	public void setFlag(String Flag) {
		this.Flag = Flag;
	}

	/**
	 * Copies every column of the source as the original list does, and its flag.
	 */
	public void setSchema(MedicalPolicyListSchema aMedicalPolicyListSchema) {
		// The parent copies only table columns. Flag must be copied next, or the target keeps its
		// own flag.
		super.setSchema(aMedicalPolicyListSchema);
		Flag = aMedicalPolicyListSchema.getFlag();
	}
}
