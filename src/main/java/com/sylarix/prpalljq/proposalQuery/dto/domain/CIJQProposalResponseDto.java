/*
 * Bundles the parts of a proposal response: single head, base, car and tax main parts, plus lists
 * of driver, coverage, Pecc, claim and tax sub entries, where each claim carries its own list of
 * claim sub entries. All parts and top-level lists are created empty at construction. Entries are
 * added with the auto methods, which append a default-constructed object, and read back by index
 * through int overloads of the list getters. Claim sub entries are reached through their parent
 * claim, either one at a time by two indices or all at once through a flattened copy.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import java.util.ArrayList;

public class CIJQProposalResponseDto {
	
	private CIJQInsureDemandRes_HeadDto ciJQInsureDemandRes_HeadDto = new CIJQInsureDemandRes_HeadDto();
	private CIJQInsureDemandRes_BasepartDto ciJQInsureDemandRes_BasepartDto = new CIJQInsureDemandRes_BasepartDto();
	private CIJQInsureDemandRes_CarDto ciJQInsureDemandRes_CarDto = new CIJQInsureDemandRes_CarDto();
	private ArrayList<CIJQInsureDemandRes_DriverDto> ciJQInsureDemandResDriverDtoList = new ArrayList<CIJQInsureDemandRes_DriverDto>();
	private ArrayList<CIJQInsureDemandRes_CoverageDto> ciJQInsureDemandResCoverageDtoList = new ArrayList<CIJQInsureDemandRes_CoverageDto>();
	private ArrayList<CIJQInsureDemandRes_PeccDto> ciJQInsureDemandResPeccDtoList = new ArrayList<CIJQInsureDemandRes_PeccDto>();
	private ArrayList<CIJQInsureDemandRes_ClaimDto> ciJQInsureDemandResClaimDtoList = new ArrayList<CIJQInsureDemandRes_ClaimDto>();
	private CIJQInsureDemandRes_TaxMainDto ciJQInsureDemandRes_TaxMainDto = new CIJQInsureDemandRes_TaxMainDto();
	private ArrayList<CIJQInsureDemandRes_TaxSubDto> ciJQInsureDemandRes_TaxSubDtoList = new ArrayList<CIJQInsureDemandRes_TaxSubDto>();
	
	/**
	 * Appends one blank driver entry at the end; fetch it with
	 * getCiJQInsureDemandResDriverDtoList(size-1) to fill it.
	 */
	public void autoAddCIJQInsureDemandRes_DriverDto(){
		ciJQInsureDemandResDriverDtoList.add(new CIJQInsureDemandRes_DriverDto());
	}
	public void autoCIJQInsureDemandRes_CoverageDto(){
		ciJQInsureDemandResCoverageDtoList.add(new CIJQInsureDemandRes_CoverageDto());
	}
	public void autoCIJQInsureDemandRes_PeccDto(){
		ciJQInsureDemandResPeccDtoList.add(new CIJQInsureDemandRes_PeccDto());
	}
	public void autoCIJQInsureDemandRes_ClaimDto(){
		ciJQInsureDemandResClaimDtoList.add(new CIJQInsureDemandRes_ClaimDto());
	}
	
	/**
	 * Adds a blank claim sub entry to the list returned by claim j, so claim j must already exist.
	 * On a fresh response, autoCIJQInsureDemandRes_ClaimDto must run at least j+1 times first, or
	 * get(j) throws IndexOutOfBoundsException.
	 */
	public void autoCIJQInsureDemandRes_ClaimSubDto(int j){
		ciJQInsureDemandResClaimDtoList.get(j).getCiJQInsureDemandRes_ClaimSubDtoList().add(new CIJQInsureDemandRes_ClaimSubDto());
	}
	
	public void autoCIJQInsureDemandRes_TaxSubDto(){
		ciJQInsureDemandRes_TaxSubDtoList.add(new CIJQInsureDemandRes_TaxSubDto());
	}
	
	public CIJQInsureDemandRes_HeadDto getCiJQInsureDemandRes_HeadDto() {
		return ciJQInsureDemandRes_HeadDto;
	}
	public void setCiJQInsureDemandRes_HeadDto(CIJQInsureDemandRes_HeadDto ciJQInsureDemandRes_HeadDto) {
		this.ciJQInsureDemandRes_HeadDto = ciJQInsureDemandRes_HeadDto;
	}
	public CIJQInsureDemandRes_CarDto getCiJQInsureDemandRes_CarDto() {
		return ciJQInsureDemandRes_CarDto;
	}
	public void setCiJQInsureDemandRes_CarDto(
			CIJQInsureDemandRes_CarDto ciJQInsureDemandRes_CarDto) {
		this.ciJQInsureDemandRes_CarDto = ciJQInsureDemandRes_CarDto;
	}
	public ArrayList<CIJQInsureDemandRes_DriverDto> getCiJQInsureDemandResDriverDtoList() {
		return ciJQInsureDemandResDriverDtoList;
	}
	/**
	 * This int overload returns one entry, while the no-argument form returns the live list
	 * itself.
	 */
	public CIJQInsureDemandRes_DriverDto getCiJQInsureDemandResDriverDtoList(int i) {
		return ciJQInsureDemandResDriverDtoList.get(i);
	}
	/**
	 * Replaces the list reference, so entries added before the call stay with the old list and
	 * later auto calls append to the new one.
	 */
	public void setCiJQInsureDemandResDriverDtoList(
			ArrayList<CIJQInsureDemandRes_DriverDto> ciJQInsureDemandResDriverDtoList) {
		this.ciJQInsureDemandResDriverDtoList = ciJQInsureDemandResDriverDtoList;
	}
	public ArrayList<CIJQInsureDemandRes_CoverageDto> getCiJQInsureDemandResCoverageDtoList() {
		return ciJQInsureDemandResCoverageDtoList;
	}
	public CIJQInsureDemandRes_CoverageDto getCiJQInsureDemandResCoverageDtoList(
			int i) {
		return ciJQInsureDemandResCoverageDtoList.get(i);
	}
	public void setCiJQInsureDemandResCoverageDtoList(
			ArrayList<CIJQInsureDemandRes_CoverageDto> ciJQInsureDemandResCoverageDtoList) {
		this.ciJQInsureDemandResCoverageDtoList = ciJQInsureDemandResCoverageDtoList;
	}
	public ArrayList<CIJQInsureDemandRes_PeccDto> getCiJQInsureDemandResPeccDtoList() {
		return ciJQInsureDemandResPeccDtoList;
	}
	public CIJQInsureDemandRes_PeccDto getCiJQInsureDemandResPeccDtoList(int i) {
		return ciJQInsureDemandResPeccDtoList.get(i);
	}
	public void setCiJQInsureDemandResPeccDtoList(
			ArrayList<CIJQInsureDemandRes_PeccDto> ciJQInsureDemandResPeccDtoList) {
		this.ciJQInsureDemandResPeccDtoList = ciJQInsureDemandResPeccDtoList;
	}
	public ArrayList<CIJQInsureDemandRes_ClaimDto> getCiJQInsureDemandResClaimDtoList() {
		return ciJQInsureDemandResClaimDtoList;
	}
	public CIJQInsureDemandRes_ClaimDto getCiJQInsureDemandResClaimDtoList(
			int i) {
		return ciJQInsureDemandResClaimDtoList.get(i);
	}
	public void setCiJQInsureDemandResClaimDtoList(
			ArrayList<CIJQInsureDemandRes_ClaimDto> ciJQInsureDemandResClaimDtoList) {
		this.ciJQInsureDemandResClaimDtoList = ciJQInsureDemandResClaimDtoList;
	}
	
	/**
	 * Two-step lookup: i picks the claim and j picks an entry in that claim's own sub list, so j
	 * counts within one claim, not across claims. Example: if claim 0 holds 2 sub entries, (1,0)
	 * is the first sub entry of claim 1, not the third overall.
	 */
	public CIJQInsureDemandRes_ClaimSubDto getCiJQInsureDemandResClaimDtoList(int i,int j) {
		return ciJQInsureDemandResClaimDtoList.get(i).getCiJQInsureDemandRes_ClaimSubDtoList().get(j);
	}
	/**
	 * Builds a new list on each call, taking the claims in list order and each claim's sub entries
	 * in their own order. Example: claims with 2 and 3 sub entries give 5 items, the first two
	 * from claim 0. The list is new but holds the same entry objects, so edits to an item show in
	 * its claim; with no claims the result is empty.
	 */
	public ArrayList<CIJQInsureDemandRes_ClaimSubDto> getAllCiJQInsureDemandRes_ClaimSubDtoList(){
		ArrayList<CIJQInsureDemandRes_ClaimSubDto> ciJQInsureDemandRes_ClaimSubDtoList = new ArrayList<CIJQInsureDemandRes_ClaimSubDto>();
		for(int j=0; j<ciJQInsureDemandResClaimDtoList.size(); j++){
			ciJQInsureDemandRes_ClaimSubDtoList.addAll(ciJQInsureDemandResClaimDtoList.get(j).getCiJQInsureDemandRes_ClaimSubDtoList());
		}
		return ciJQInsureDemandRes_ClaimSubDtoList;
	}
	public CIJQInsureDemandRes_TaxMainDto getCiJQInsureDemandRes_TaxMainDto() {
		return ciJQInsureDemandRes_TaxMainDto;
	}
	public void setCiJQInsureDemandRes_TaxMainDto(
			CIJQInsureDemandRes_TaxMainDto ciJQInsureDemandRes_TaxMainDto) {
		this.ciJQInsureDemandRes_TaxMainDto = ciJQInsureDemandRes_TaxMainDto;
	}
	public ArrayList<CIJQInsureDemandRes_TaxSubDto> getCiJQInsureDemandRes_TaxSubDtoList() {
		return ciJQInsureDemandRes_TaxSubDtoList;
	}
	/**
	 * i must lie in 0..size-1 of the tax sub list, otherwise ArrayList.get throws
	 * IndexOutOfBoundsException.
	 */
	public CIJQInsureDemandRes_TaxSubDto getCiJQInsureDemandRes_TaxSubDtoList(
			int i) {
		return ciJQInsureDemandRes_TaxSubDtoList.get(i);
	}
	public void setCiJQInsureDemandRes_TaxSubDtoList(
			ArrayList<CIJQInsureDemandRes_TaxSubDto> ciJQInsureDemandRes_TaxSubDtoList) {
		this.ciJQInsureDemandRes_TaxSubDtoList = ciJQInsureDemandRes_TaxSubDtoList;
	}
	
	public CIJQInsureDemandRes_BasepartDto getCiJQInsureDemandRes_BasepartDto() {
		return ciJQInsureDemandRes_BasepartDto;
	}
	/**
	 * Replaces the base part created at construction; a null here makes the getter return null.
	 */
	public void setCiJQInsureDemandRes_BasepartDto(
			CIJQInsureDemandRes_BasepartDto ciJQInsureDemandRes_BasepartDto) {
		this.ciJQInsureDemandRes_BasepartDto = ciJQInsureDemandRes_BasepartDto;
	}

}
