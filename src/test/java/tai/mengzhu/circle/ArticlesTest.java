/*
 * Robolectric tests of ArticleModel's three article lists and of AssetHelper: each list must hold
 * ten articles whose asset text matches their fields, and getMonths must return the same twelve
 * months each time.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.entity.ArticleModel;
import tai.mengzhu.circle.util.AssetHelper;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

    @Test
    public void eachArticleReadsItsOwnTextWithItsLineBreaks() {
        for (List<ArticleModel> list : Arrays.asList(ArticleModel.getData(), ArticleModel.getData1(), ArticleModel.getData2())) {
            assertEquals(10, list.size());
            for (int i = 0; i < 10; i++) {
                ArticleModel article = list.get(i);
                // Urls follow the first one's numbering: with i = 4 the expected url is the first
                // url with /1.txt replaced by /5.txt.
                assertEquals(list.get(0).url.replace("/1.txt", "/" + (i + 1) + ".txt"), article.url);
                // The asset file holds exactly two lines, the title then the description, each
                // ending in a newline.
                assertEquals(article.title + "\n" + article.des + "\n", AssetHelper.readAssetText(article.url));
            }
        }
    }

    @Test
    public void monthsAreOneToTwelveOnEveryCall() {
        List<String> months = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12");
        assertEquals(months, AssetHelper.getMonths());
        // Called a second time so that a list which grew across calls would fail.
        assertEquals(months, AssetHelper.getMonths());
    }
}
