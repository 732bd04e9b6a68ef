package app.screens.dw;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Composable lambda container (5 lambdas)

public abstract class ObviRaComposables {

  // lambda$-1805961809
  public static final ComposableLambda arrowBackLambda =
      ComposableLambdaKt.composableLambdaInstance(
          -1805961809, false, ArrowBackComposable.INSTANCE);

  // lambda$-1936092358
  public static final ComposableLambda arrowRightLambda =
      ComposableLambdaKt.composableLambdaInstance(
          -1936092358, false, ArrowRightIcon.INSTANCE);

  // lambda$-1284219423
  public static final ComposableLambda transactionsHeadingLambda =
      ComposableLambdaKt.composableLambdaInstance(
          -1284219423, false, ObviRaTextComposables.transactionsHeading);

  // lambda$1691493048
  public static final ComposableLambda dateTimeHeadingLambda =
      ComposableLambdaKt.composableLambdaInstance(
          1691493048, false, ObviRaTextComposables.dateTimeHeading);

  // lambda$119649763
  public static final ComposableLambda arrowLeftLambda =
      ComposableLambdaKt.composableLambdaInstance(
          119649763, false, ArrowLeftIcon.INSTANCE);

  // The top bar's back icon, as IconButtonContent names it.
  public static final ComposableLambda topBarIcon = arrowBackLambda;
}
