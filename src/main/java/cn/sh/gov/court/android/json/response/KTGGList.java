package cn.sh.gov.court.android.json.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <功能描述>开庭公告列表
 * 
 */
public class KTGGList implements Parcelable{

	/**
	 * 唯一标示
	 */
	private Integer contentid;

	/**
	 * 案号
	 */
	private String ah;

	/**
	 * 开庭日期
	 */
	private String ktrq;

	/**
	 * 法院名称
	 */
	private String fymc;

	/**
	 * 开庭序号
	 */
	private String ktxh;

	/**
	 * 案由名称
	 */
	private String aymc;


	/**
	 * @return the contentid
	 */
	public Integer getContentid() {
		return contentid;
	}

	/**
	 * @param contentid
	 *            the contentid to set
	 */
	public void setContentid(Integer contentid) {
		this.contentid = contentid;
	}

	/**
	 * @return the ah
	 */
	public String getAh() {
		return ah;
	}

	/**
	 * @param ah
	 *            the ah to set
	 */
	public void setAh(String ah) {
		this.ah = ah;
	}

	/**
	 * @return the ktrq
	 */
	public String getKtrq() {
		return ktrq;
	}

	/**
	 * @param ktrq
	 *            the ktrq to set
	 */
	public void setKtrq(String ktrq) {
		this.ktrq = ktrq;
	}

	/**
	 * @return the fymc
	 */
	public String getFymc() {
		return fymc;
	}

	/**
	 * @param fymc
	 *            the fymc to set
	 */
	public void setFymc(String fymc) {
		this.fymc = fymc;
	}

	/**
	 * @return the ktxh
	 */
	public String getKtxh() {
		return ktxh;
	}

	/**
	 * @param ktxh
	 *            the ktxh to set
	 */
	public void setKtxh(String ktxh) {
		this.ktxh = ktxh;
	}

	/**
	 * @return the aymc
	 */
	public String getAymc() {
		return aymc;
	}

	/**
	 * @param aymc
	 *            the aymc to set
	 */
	public void setAymc(String aymc) {
		this.aymc = aymc;
	}


	@Override
	public String toString() {
		return "KTGGList{" + "contentid=" + contentid + ", ah='" + ah + '\'' + ", ktrq='" + ktrq + '\'' + ", fymc='" + fymc + '\'' + ", ktxh='" + ktxh + '\'' + ", aymc='" + aymc + '\'' + '}';
	}

	@Override
	public int describeContents() {
		// 0 means the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel pa, int i) {
		// The order contentid, ah, ktrq, fymc, ktxh, aymc must match createFromParcel. writeInt
		// unboxes contentid, so it must be non-null here.
		pa.writeInt(contentid);
		pa.writeString(ah);
		pa.writeString(ktrq);
		pa.writeString(fymc);
		pa.writeString(ktxh);
		pa.writeString(aymc);

	}

	public static final Parcelable.Creator<KTGGList> CREATOR
			= new Parcelable.Creator<KTGGList>() {
		@Override
		public KTGGList[] newArray(int size) {
			// The returned array holds only nulls.
			return new KTGGList[size];
		}

		@Override
		public KTGGList createFromParcel(Parcel pa) {
			KTGGList ktgg = new KTGGList();
			// Reads happen in the same order as writeToParcel. contentid always comes back
			// non-null, and the strings keep null as null.
			ktgg.setContentid(pa.readInt());
			ktgg.setAh(pa.readString());
			ktgg.setKtrq(pa.readString());
			ktgg.setFymc(pa.readString());
			ktgg.setKtxh(pa.readString());
			ktgg.setAymc(pa.readString());
			return ktgg;
		}
	};

}
