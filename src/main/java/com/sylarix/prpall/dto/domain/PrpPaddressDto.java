package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

//GEN-BEGIN:head
/**
 * 
 *  PrpPaddressDto extends PrpPaddressDtoBase
 * 
 */
public class PrpPaddressDto extends PrpPaddressDtoBase implements Serializable {
	/**
	 * The ID is the class name's hash, so renaming or moving the class breaks reading older
	 * serialized data.
	 */
	private static final long serialVersionUID = PrpPaddressDto.class.getName().hashCode();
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
