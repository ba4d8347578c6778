/*
 * Fills the fragment's three weather slots from the first three list entries whenever the observed
 * list changes. A slot is set only if its entry exists, and null views are skipped.
 */
package app.ui.callback

import androidx.lifecycle.Observer
import com.gl.sfxing.bean.CgjCityWeatherEntity
import com.gl.sfxing.fragment.ZyRunFragment

/**
 * 天气观察器。
 * 将天气数据列表的前 3 条填充到 Fragment 的天气控件中。
 *
 * @param fragment 目标 Fragment
 */
class WeatherObserver(private val fragment: ZyRunFragment) : Observer<List<CgjCityWeatherEntity>> {
    override fun onChanged(weatherDataList: List<CgjCityWeatherEntity>) {
        // 第 1 条
        if (weatherDataList.isNotEmpty()) {
            fragment.typeOne?.text = weatherDataList[0].type.trim()
            // Temperatures show as low/high, so low "10" and high "20" give "10/20".
            fragment.tempOne?.text = weatherDataList[0].low + "/" + weatherDataList[0].high
            // timeDate receives the same trimmed type text as typeOne.
            fragment.timeDate?.text = weatherDataList[0].type.trim()
        }
        // 第 2 条
        if (weatherDataList.size > 1) {
            fragment.typeTwo?.text = weatherDataList[1].type.trim()
            fragment.tempTwo?.text = weatherDataList[1].low + "/" + weatherDataList[1].high
        }
        // 第 3 条
        if (weatherDataList.size > 2) {
            fragment.typeThree?.text = weatherDataList[2].type.trim()
            fragment.tempThree?.text = weatherDataList[2].low + "/" + weatherDataList[2].high
        }
    }
}
