package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

//GEN-BEGIN:head
/**
 * 
 * PrpMiddleCostDto extends PrpMiddleCostDtoBase
 * 
 * 
 */
public class PrpMiddleCostDto extends PrpMiddleCostDtoBase implements
        Serializable {
	/**
	 * The ID comes from the class name's hash, so it stays the same across field changes but
	 * shifts if the class is renamed or moved to another package.
	 */
	private static final long serialVersionUID = PrpMiddleCostDto.class
			.getName().hashCode();
	//GEN-END:head

	//GEN-BEGIN:private
	//GEN-END:private

	//GEN-BEGIN:protected
	//GEN-END:protected

	//GEN-BEGIN:default
	//GEN-END:default

	//GEN-BEGIN:protected1
	//GEN-END:protected1

	//GEN-BEGIN:public
	//GEN-END:public

	//GEN-BEGIN:others
	//GEN-END:others

	//GEN-BEGIN:main
	//GEN-END:main
}
