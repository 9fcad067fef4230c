/*
 * Prints TimeUtil's network time, a random delay bounded by one and three, and its spacing delay.
 */
import com.DorvoFen.utils.TimeUtil;

public class Example {

    public static void main(String[] args) {
        System.out.println("getNetworkCurrentTime: " + TimeUtil.getNetworkCurrentTime());
        System.out.println("randomTime(1, 3): " + TimeUtil.randomTime(1, 3));
        System.out.println("getSpaceTime: " + TimeUtil.getSpaceTime());
    }
}
